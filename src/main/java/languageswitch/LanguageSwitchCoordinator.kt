package languageswitch

import data.StorageDataSource
import data.StrapiDataSource
import effects.Effects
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
import logging.ErrorLogger

/**
 * Coordinates a language switch end-to-end.
 */
class LanguageSwitchCoordinator(
    private val storageDataSource: StorageDataSource,
    private val strapiDataSource: StrapiDataSource,
    private val effects: Effects,
    private val scope: CoroutineScope
) {
    private val _stateFlow = MutableStateFlow<LanguageSwitchState>(LanguageSwitchState.Idle)
    val stateFlow: StateFlow<LanguageSwitchState> = _stateFlow.asStateFlow()

    private val transactionCounter = AtomicLong()
    private val currentLanguage = AtomicReference(storageDataSource.resolveLanguage())

    @Volatile
    private var transactionJob: Job? = null

    @Volatile
    private var effectsJob: Job? = null

    /**
     * Publish [newState] only if it still belongs to the transaction it names.
     */
    private fun publishIfCurrent(generation: Long, newState: LanguageSwitchState) {
        // Uses the same monitor as the synchronized startTransaction, so the generation check and
        // the write cannot interleave with a newer start. Without it, a stale Idle or Failed could
        // overwrite the new Switching state.
        synchronized(this) {
            if (transactionCounter.get() != generation) return
            _stateFlow.value = newState
        }
    }

    private suspend fun prepareAndApply(transaction: LanguageTransaction, force: Boolean) {
        // With force, content preparation must succeed before anything is applied. A false result
        // becomes a Failed state through the generic catch.
        if (force && !strapiDataSource.prepareContent(transaction.language)) {
            throw LanguageSwitchException(
                reason = "Content for ${transaction.language} could not be prepared"
            )
        }
        withContext(Dispatchers.Default) {
            runTransaction(
                storage = storageDataSource,
                strapi = strapiDataSource,
                transaction = transaction,
                force = force
            )
        }
    }

    /**
     * Starts a language switch while holding the transaction-start monitor, cancelling any
     * transaction that is still running.
     */
    @Synchronized
    fun startTransaction(transaction: LanguageTransaction, force: Boolean): Job {
        // The cancelled job may still finish a publish call, but once the counter below is
        // incremented its generation no longer matches and that publish is dropped.
        transactionJob?.cancel()
        val transactionId = transactionCounter.incrementAndGet()
        // Switching is written directly because the monitor is held and this generation is by
        // definition current.
        _stateFlow.value = LanguageSwitchState.Switching(transaction)
        effectsJob?.cancel()
        effectsJob = scope.launch {
            armWatchdog(
                effects = effects,
                transactionId = transactionId,
                transaction = transaction
            )
        }
        // Prepare and apply both run inside one 30-second timeout, so slow content preparation
        // shortens the time left for runTransaction.
        val job = scope.launch {
            val language = transaction.language
            try {
                withTimeout(TRANSACTION_TIMEOUT) { prepareAndApply(transaction, force) }
                publishIfCurrent(transactionId, LanguageSwitchState.Idle)
            } catch (error: TimeoutCancellationException) {
                ErrorLogger.report(error, "Language switch to $language exceeded $TRANSACTION_TIMEOUT")
                publishIfCurrent(
                    transactionId,
                    LanguageSwitchState.Failed(transaction, error)
                )
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                ErrorLogger.report(error, "Language switch to $language failed")
                publishIfCurrent(
                    transactionId,
                    LanguageSwitchState.Failed(transaction, error)
                )
            }
        }
        // Assigned while the monitor is still held, so the next start always sees and cancels this
        // job.
        transactionJob = job
        return job
    }

    companion object {
        private val TRANSACTION_TIMEOUT = 30.seconds
        internal val EFFECTS_TIMEOUT = 5.seconds
        internal val EFFECTS_RETRY_TIMEOUT = 5.seconds
        internal val EFFECTS_SETTLE_DELAY = 4.seconds
    }
}
