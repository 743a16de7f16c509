/*
 * Refreshes the affirmation of the day, redraws every SellaDor, and then re-enqueues its
 * own next run through the scheduler while any widget is still placed. Failures in the refresh or
 * redraw never break that chain. They are logged, and the worker still reports success.
 */
package app.brarivel.service

import android.content.Context
import sellador.AffirmationOfTheDayLoader
import sellador.GetAffirmationOfTheDay
import sellador.WidgetReceivers
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.glance.appwidget.updateAll
import java.util.concurrent.CancellationException
import logging.Logger
import schedulers.AffirmationWidgetUpdateScheduler

class UpdateSellaDorWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val enqueueSellaDorUpdate: AffirmationWidgetUpdateScheduler,
    private val getAffirmationOfTheDay: GetAffirmationOfTheDay,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        Logger.log("UpdateSellaDorWorker doWork")

        // refresh runs before updateAll so the widgets are drawn with the new affirmation. If
        // refresh throws, updateAll is skipped.
        runCatching {
            getAffirmationOfTheDay.refresh()

            AffirmationOfTheDayLoader().updateAll(context)
        }.onFailure { throwable ->
            // Cancellation is propagated; other failures are only logged, so the next update is still scheduled.
            if (throwable is CancellationException) throw throwable
            Logger.error(throwable, "UpdateSellaDorWorker failed to update widgets")
        }

        // When no widget is placed, nothing is enqueued and the chain ends. APPEND_OR_REPLACE
        // queues the next run behind this running one rather than cancelling it.
        if (WidgetReceivers.hasPlacedWidgets(context)) {
            enqueueSellaDorUpdate.enqueue(ExistingWorkPolicy.APPEND_OR_REPLACE)
        }
        return Result.success()
    }

    /**
     * Builds the worker from only the context and parameters WorkManager supplies, so the
     * implementation must provide the scheduler and affirmation source.
     */
    interface SellaDorWorkerFactory {
        fun create(context: Context, workerParams: WorkerParameters): UpdateSellaDorWorker
    }
}
