/*
 * Queues one run of UpdateDailyQuoteWorker as unique work named FetchDailyQuote, through the
 * multi-process WorkManager.
 */
package app.brarivel.work

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.multiprocess.RemoteWorkManager
import app.brarivel.service.UpdateDailyQuoteWorker
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EnqueueFetchDailyQuote @Inject constructor(
    private val workManager: RemoteWorkManager
) {
    operator fun invoke() {
        val loadRequest = OneTimeWorkRequestBuilder<UpdateDailyQuoteWorker>()
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
            .build()
        // With KEEP, this request is dropped while earlier FetchDailyQuote work is still pending
        // or running. Retries start after 10 s and the wait roughly doubles each time.
        workManager.enqueueUniqueWork("FetchDailyQuote", ExistingWorkPolicy.KEEP, loadRequest)
    }
}
