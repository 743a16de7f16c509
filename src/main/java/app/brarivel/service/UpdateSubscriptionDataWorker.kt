/*
 * Refreshes subscription data through the updater, asks for a retry on any exception, and returns
 * failure once the attempt cap is passed.
 */
package app.brarivel.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import logging.Logger
import app.subscription.SubscriptionUpdater

class UpdateSubscriptionDataWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val updateSubscriptionsData: SubscriptionUpdater,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            Logger.log("UpdateSubscriptionDataWorker doWork start")
            if (runAttemptCount > 5) {
                Logger.log("UpdateSubscriptionDataWorker max attempts so return failure")
                return Result.failure()
            }
            // No dispatcher switch here, so the call runs in the worker's default coroutine
            // context. A normal return is the only way to reach success.
            updateSubscriptionsData.updateSubscriptionsData(true)
            Result.success()
        } catch (e: Exception) {
            Logger.report(Exception("Failed to load cloud subscription info", e))
            Result.retry()
        }
    }

    /**
     * Implementations supply the updater, which is not among the create arguments.
     */
    interface Factory {
        fun create(
            context: Context,
            workerParams: WorkerParameters
        ): UpdateSubscriptionDataWorker
    }
}
