/*
 * Coordinates language switches: each switch is one generation that saves the language, runs the
 * language change effects, optionally waits for content, then applies the locale. Only the
 * current generation may publish its status; a watchdog fails a switch that outlives its timeout.
 */
package app.language2

import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LanguageSwitchCoordinator(
    val storageDataSource: StorageDataSource,
    val strapiDataSource: StrapiDataSource,
    val effects: List<LanguageChangeEffect>,
    val scope: CoroutineScope,
) {
    private val _state = MutableStateFlow<LanguageSwitchStatus>(LanguageSwitchStatus.Idle)
    val state: StateFlow<LanguageSwitchStatus> = _state.asStateFlow()

    val currentGeneration = AtomicLong()
    val pendingTag = AtomicReference<String?>(null)
    val lastSyncedLanguage = AtomicReference<String?>(null)
    val localeConfigurator = LocaleConfigurator(storageDataSource)

    @Volatile
    var startJob: Job? = null

    /** Publishes status only while generation is still the current switch. */
    fun setStatus(generation: Long, status: LanguageSwitchStatus) {
        synchronized(this) {
            if (currentGeneration.get() != generation) return
            _state.value = status
        }
    }

    /** Cancels a running switch and starts one to metadata's language, with its watchdog. */
    @Synchronized
    fun switchLanguage(metadata: RegionMetadataProvider, recreate: Boolean): Job {
        startJob?.cancel()
        val generation = currentGeneration.incrementAndGet()
        _state.value = LanguageSwitchStatus.SwitchInProgress(metadata)
        scope.launch { armWatchdogCoroutine(generation, metadata) }
        val job = scope.launch { startTransactionCoroutine(generation, metadata, recreate) }
        startJob = job
        return job
    }

    /** Runs the language change effects for language without switching the locale. */
    suspend fun applyLanguage(language: String) = reconcileCoroutine(language)

    companion object {
        val TRANSACTION_TIMEOUT = 30.seconds
        val WATCHDOG_GRACE_PERIOD = 5.seconds
        val CONTENT_READY_TIMEOUT = 10.seconds
        val EFFECTS_TIMEOUT = 5.seconds
    }
}
