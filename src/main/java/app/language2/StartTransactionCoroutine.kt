/*
 * Bounds runTransaction by TRANSACTION_TIMEOUT and turns its outcome into Completed or Failed for
 * this generation, so ordinary exceptions never escape.
 */
package app.language2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Structured by fail-open.
 */
internal suspend fun LanguageSwitchCoordinator.startTransactionCoroutine(
    generation: Long,
    transaction: RegionMetadataProvider,
    recreate: Boolean
) {
    val targetTag = transaction.languageTag
    try {
        withTimeout(LanguageSwitchCoordinator.TRANSACTION_TIMEOUT) {
            runTransaction(transaction, recreate)
        }

        publishIfCurrent(generation, LanguageSwitchStatus.Completed)

    } catch (te: TimeoutCancellationException) {
        // TimeoutCancellationException is a CancellationException, so this catch must stay above
        // the rethrow below, or timeouts would escape as cancellations.
        Timber.e(te, "Language switch to $targetTag exceeded ${LanguageSwitchCoordinator.TRANSACTION_TIMEOUT}")

        publishIfCurrent(generation, LanguageSwitchStatus.Failed(transaction, cause = te))

    } catch (ex: CancellationException) {
        // structured concurrency. DO NOT Swallow
        throw ex
    } catch (e: Exception) {
        // Only Exception is caught here, so Errors still propagate.
        Timber.e(e, "Language switch to $targetTag failed")
        publishIfCurrent(generation, LanguageSwitchStatus.Failed(transaction, cause = e))
    }
}
