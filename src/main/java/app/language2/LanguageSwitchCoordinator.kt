/*
 * Runs one language switch at a time and publishes its progress through stateFlow.
 * startTransaction cancels any running switch, increments a generation counter, publishes
 * SwitchInProgress and arms a watchdog coroutine for that generation. It then launches the switch
 * under a 30-second timeout, optionally preparing content first. Each outcome goes through
 * publishIfCurrent, which drops results whose generation a newer switch has already superseded.
 */
package app.language2

import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import languageswitch.LanguageSwitchException
import languageswitch.LanguageTransaction
import timber.log.Timber

/**
 * Coordinates a language switch end-to-end.
 */
class LanguageSwitchCoordinator(
    val storageDataSource: StorageDataSource,
    val strapiDataSource: StrapiDataSource,
    val effects: List<LanguageChangeEffect>,
    val scope: CoroutineScope
) {
    /**
     * Starts Idle; the writes shown here happen under this instance's monitor.
     */
    private val _stateFlow = MutableStateFlow<LanguageSwitchStatus>(LanguageSwitchStatus.Idle)
    val stateFlow: StateFlow<LanguageSwitchStatus> = _stateFlow.asStateFlow()

    /**
     * Generation number: each startTransaction increments it, and publishIfCurrent compares
     * against it.
     */
    val transactionCounter = AtomicLong()
    /**
     * Read once, at construction, from storageDataSource.resolveEffectiveLanguage().
     */
    val currentLanguage = AtomicReference(storageDataSource.resolveEffectiveLanguage())
    val lastSyncedLanguage = AtomicReference<String?>(null)
    val localeConfigurator = LocaleConfigurator(storageDataSource)

    /**
     * Volatile so reads outside the monitor see the latest job.
     */
    @Volatile
    var transactionJob: Job? = null

    @Volatile
    private var effectsJob: Job? = null

    /**
     * Publish [newState] only if it still belongs to the transaction it names.
     */
    fun publishIfCurrent(generation: Long, newState: LanguageSwitchStatus) {
        // Takes the same monitor as startTransaction, so no new generation can begin between the
        // check and the write; e.g. a job of generation 3 finishing after the counter reached 4
        // returns without publishing.
        synchronized(this) {
            if (transactionCounter.get() != generation) return
            _stateFlow.value = newState
        }
    }

    private suspend fun prepareAndApply(transaction: LanguageTransaction, force: Boolean) {
        // Only a forced switch prepares content; a false result throws, and startTransaction
        // publishes it as Failed.
        if (force && !strapiDataSource.prepareContent(transaction.language)) {
            throw LanguageSwitchException(
                "Content for ${transaction.language} could not be prepared"
            )
        }
        withContext(Dispatchers.Default) {
            runTransaction(transaction, force)
        }
    }

    /**
     * Starts a language switch while holding the transaction-start monitor, cancelling any
     * transaction that is still running.
     */
    @Synchronized
    fun startTransaction(transaction: LanguageTransaction, force: Boolean): Job {
        // Cancellation is cooperative; if the old job still finishes, publishIfCurrent ignores it
        // because its generation is stale.
        transactionJob?.cancel()
        val transactionId = transactionCounter.incrementAndGet()
        _stateFlow.value = LanguageSwitchStatus.SwitchInProgress(transaction)
        // The previous watchdog is cancelled so only the newest generation has one armed.
        effectsJob?.cancel()
        effectsJob = scope.launch {
            armWatchdogCoroutine(transactionId, transaction)
        }
        val job = scope.launch {
            val language = transaction.language
            try {
                // The timeout covers both content preparation and runTransaction.
                withTimeout(TRANSACTION_TIMEOUT) { prepareAndApply(transaction, force) }
                publishIfCurrent(transactionId, LanguageSwitchStatus.Idle)
            } catch (error: TimeoutCancellationException) {
                Timber.e(error, "Language switch to $language exceeded $TRANSACTION_TIMEOUT")
                publishIfCurrent(
                    transactionId,
                    LanguageSwitchStatus.Failed(transaction, error)
                )
            } catch (error: CancellationException) {
                // Rethrown so cancellation by a newer switch propagates and no Failed state is
                // published.
                throw error
            } catch (error: Exception) {
                Timber.e(error, "Language switch to $language failed")
                publishIfCurrent(
                    transactionId,
                    LanguageSwitchStatus.Failed(transaction, error)
                )
            }
        }
        // Stored while still holding the monitor, so the next call can cancel it.
        transactionJob = job
        return job
    }

    /** Runs the language change effects for language without switching the locale. */
    suspend fun applyLanguage(language: String) = reconcileCoroutine(language)

    companion object {
        // Bounds the withTimeout block of each transaction.
        val TRANSACTION_TIMEOUT = 30.seconds
        val WATCHDOG_GRACE_PERIOD = 5.seconds
        val CONTENT_READY_TIMEOUT = 10.seconds
        internal val EFFECTS_TIMEOUT = 5.seconds
        internal val EFFECTS_RETRY_TIMEOUT = 5.seconds
        internal val EFFECTS_SETTLE_DELAY = 4.seconds
    }
}
