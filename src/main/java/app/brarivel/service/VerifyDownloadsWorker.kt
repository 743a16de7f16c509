/*
 * Runs the completed-downloads verifier. Cancellation is rethrown, so a stopped worker ends
 * cancelled rather than retried. Other failures are reported and retried up to a cap.
 */
package app.brarivel.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.download.CompletedDownloadsVerifier
import java.util.concurrent.CancellationException
import logging.Logger

class VerifyDownloadsWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val verifyCompletedDownloads: CompletedDownloadsVerifier,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        try {
            verifyCompletedDownloads.verifyCompletedDownloads()
            return Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.report(Exception("Failed to verify completed downloads", e))
            // Unlike the other workers, the cap is checked only after a failure. A throw at
            // runAttemptCount 6 or more yields failure, so the verifier runs up to seven times.
            return if (runAttemptCount > 5) {
                Result.failure()
            } else {
                Result.retry()
            }
        }
    }

    interface Factory {
        fun create(
            context: Context,
            workerParams: WorkerParameters
        ): VerifyDownloadsWorker
    }
}
