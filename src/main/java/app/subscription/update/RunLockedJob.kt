package app.subscription.update

import android.os.SystemClock

internal class RunLockedJob(
    private val owner: UpdateSubscriptionsData,
    private val jobName: String,
) {
    suspend operator fun invoke() {
        try {
            // An exception from performRun still propagates once lastRun is set, because nothing
            // here catches it.
            owner.performRun(jobName)
        } finally {
            // The last run is recorded even when the run fails.
            owner.lastRun = UpdateSubscriptionsData.LastRunInfo(
                jobName = jobName,
                elapsedRealtimeMs = SystemClock.elapsedRealtime(),
            )
        }
    }
}
