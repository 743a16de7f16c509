/*
 * Lets WorkManager build the app's workers with injected dependencies. WorkManager passes the
 * worker's fully qualified class name, and createWorker matches it against each known worker
 * class's Java name to choose the factory that builds it. Returning null for any other name tells
 * WorkManager to fall back to its default reflective creation.
 */
package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.brarivel.service.NotificationDeliveryWorker
import app.brarivel.service.UpdateSellaDorWorker
import app.brarivel.service.UpdateListenedIdsWorker
import app.brarivel.service.UpdateMeditationOfTheDayWorker
import app.brarivel.service.UpdateStreakInfoWorker
import app.brarivel.service.UpdateSubscriptionDataWorker
import app.brarivel.service.VerifyDownloadsWorker

/** A [WorkerFactory] that hands creation of each known worker to that worker's factory. */
class AppWorkerFactory(
  private val updateListenedIdsWorkerFactory: UpdateListenedIdsWorker.Factory,
  private val updateMeditationOfTheDayWorkerFactory: UpdateMeditationOfTheDayWorker.Factory,
  private val updateStreakInfoWorkerFactory: UpdateStreakInfoWorker.Factory,
  private val updateSubscriptionDataWorkerFactory: UpdateSubscriptionDataWorker.Factory,
  private val notificationDeliveryWorkerFactory: NotificationDeliveryWorker.Factory,
  private val verifyDownloadsWorkerFactory: VerifyDownloadsWorker.Factory,
  private val updateSellaDorWorkerFactory: UpdateSellaDorWorker.SellaDorWorkerFactory,
) : WorkerFactory() {

  /**
   * Called by WorkManager whenever it needs a worker instance; each matched branch delegates to
   * that worker's factory with the given context and parameters.
   */
  override fun createWorker(
    appContext: Context,
    workerClassName: String,
    workerParameters: WorkerParameters,
  ): ListenableWorker? {
    // Names are compared with Class.getName(), so a worker class renamed or moved keeps matching
    // in new code. Work already enqueued under the old name reaches else and gets null.
    return when (workerClassName) {
      UpdateListenedIdsWorker::class.java.name -> updateListenedIdsWorkerFactory.create(
        appContext,
        workerParameters
      )

      UpdateMeditationOfTheDayWorker::class.java.name -> updateMeditationOfTheDayWorkerFactory.create(
        appContext,
        workerParameters
      )

      UpdateStreakInfoWorker::class.java.name -> updateStreakInfoWorkerFactory.create(
        appContext,
        workerParameters
      )

      UpdateSubscriptionDataWorker::class.java.name -> updateSubscriptionDataWorkerFactory.create(
        appContext,
        workerParameters
      )

      NotificationDeliveryWorker::class.java.name -> notificationDeliveryWorkerFactory.create(
        appContext,
        workerParameters
      )

      VerifyDownloadsWorker::class.java.name -> verifyDownloadsWorkerFactory.create(
        appContext,
        workerParameters
      )

      // This factory is a differently named nested type, but it is called the same way.
      UpdateSellaDorWorker::class.java.name -> updateSellaDorWorkerFactory.create(
        appContext,
        workerParameters
      )

      else -> null
    }
  }
}
