/*
 * Enqueues UpdateSellaDorWorker to run just after the next midnight, when the affirmation of the
 * day changes; the policy says what happens to an update that is already queued.
 */
package schedulers

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.brarivel.service.UpdateSellaDorWorker
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit

class AffirmationWidgetUpdateScheduler(private val workManager: WorkManager) {
    fun enqueue(policy: ExistingWorkPolicy) {
        val now = LocalDateTime.now()
        val delay = Duration.between(now, LocalDate.now().plusDays(1).atStartOfDay()).toMillis()
        val request = OneTimeWorkRequestBuilder<UpdateSellaDorWorker>()
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()
        workManager.enqueueUniqueWork("SellaDorUpdate", policy, request)
    }
}
