/*
 * Lets WorkManager build the app's workers with injected dependencies. createWorker matches the
 * requested class name against seven worker types and hands construction to that type's injected
 * factory, passing the context and parameters straight through. Any name it does not recognise
 * returns null.
 */
package app.brarivel.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.brarivel.service.UpdateDailyQuoteWorker
import app.brarivel.service.UpdateListenedIdsWorker
import app.brarivel.service.UpdateMainInfoWorker
import app.brarivel.service.UpdateMeditationOfTheDayWorker
import app.brarivel.service.UpdateStrapiContentWorker
import app.brarivel.service.UpdateStreakInfoWorker
import app.brarivel.service.UpdateSubscriptionDataWorker
import javax.inject.Inject

class CustomWorkerFactory @Inject constructor(
    private val updateStrapiContentWorkerFactory: UpdateStrapiContentWorker.Factory,
    private val updateListenedIdsWorkerFactory: UpdateListenedIdsWorker.Factory,
    private val updateMeditationOfTheDayWorkerFactory: UpdateMeditationOfTheDayWorker.Factory,
    private val updateDailyQuoteWorkerFactory: UpdateDailyQuoteWorker.Factory,
    private val updateStreakInfoWorkerFactory: UpdateStreakInfoWorker.Factory,
    private val updateSubscriptionDataWorkerFactory: UpdateSubscriptionDataWorker.Factory,
    private val updateMainInfoWorkerFactory: UpdateMainInfoWorker.Factory,
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Each branch matches the fully qualified Java class name, which is the form WorkManager
        // stores for every request, so renaming or moving a worker class changes its key. A new
        // worker type needs its own branch here and a factory parameter in the constructor;
        // without them it falls to the null case. Returning null lets WorkerFactory's default
        // fallback try to build the worker by reflection instead.
        return when (workerClassName) {
            UpdateStrapiContentWorker::class.java.name ->
                updateStrapiContentWorkerFactory.create(appContext, workerParameters)
            UpdateListenedIdsWorker::class.java.name ->
                updateListenedIdsWorkerFactory.create(appContext, workerParameters)
            UpdateMeditationOfTheDayWorker::class.java.name ->
                updateMeditationOfTheDayWorkerFactory.create(appContext, workerParameters)
            UpdateDailyQuoteWorker::class.java.name ->
                updateDailyQuoteWorkerFactory.create(appContext, workerParameters)
            UpdateStreakInfoWorker::class.java.name ->
                updateStreakInfoWorkerFactory.create(appContext, workerParameters)
            UpdateSubscriptionDataWorker::class.java.name ->
                updateSubscriptionDataWorkerFactory.create(appContext, workerParameters)
            UpdateMainInfoWorker::class.java.name ->
                updateMainInfoWorkerFactory.create(appContext, workerParameters)
            else -> null
        }
    }
}
