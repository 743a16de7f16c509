/*
 * Shows the Google Play in-app review prompt only when none has been requested before or the last
 * request was at least three days ago, and logs each attempt to MetricsRepository. The request
 * date is stored as soon as the flow is started, so the three-day wait begins even when the review
 * flow fails.
 */
package app.brarivel.data.repository

import android.app.Activity
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.AmplitudeEvent
import com.google.android.play.core.review.ReviewManagerFactory
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject

class RatingRepository @Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val metricsRepository: MetricsRepository,
) {

    fun tryToShowRateIfNeeded(activity: Activity) {
        val reviewRequestDate = storageDataSource.reviewRequestDate
        // Whole days from midnight of the stored date to now; a date stored Monday and checked
        // Thursday 08:00 gives 3.
        val lastTimeSinceRateRequested = reviewRequestDate?.let { Duration.between(it.atStartOfDay(), LocalDateTime.now()).toDays() }
        // A null result means no request date was ever stored.
        if (lastTimeSinceRateRequested == null || lastTimeSinceRateRequested >= 3) {
            metricsRepository.trackEvent(AmplitudeEvent.RateUsTry)
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener { }
                }
            }
            storageDataSource.setReviewRequestDate(LocalDate.now())
        }
    }
}
