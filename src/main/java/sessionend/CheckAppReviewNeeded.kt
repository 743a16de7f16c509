/*
 * Decides at session end whether to prompt for an app review. It reads the last request time,
 * preferring the second-precision key and falling back to the day-based one. It prompts only when
 * no time is stored or three or more whole days have passed. A prompt waits briefly, logs the
 * attempt, stores the current UTC time and posts the review effect.
 */
package sessionend

import android.content.SharedPreferences
import app.brarivel.data.model.AnalyticsEvent
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

@Suppress("MagicNumber")
internal suspend fun SessionEndViewModel.checkAppReviewNeeded() {
    val preferences: SharedPreferences = storageDataSource.prefs
    val lastReviewRequestDateTime = preferences.getLong("last_review_request_date_time", -1L)
        .takeIf { it >= 0L }
        ?.let { LocalDateTime.ofEpochSecond(it, 0, ZoneOffset.UTC) }
    // Falls back to the older day-based key when no date-time was stored
    val lastReviewRequestDate = lastReviewRequestDateTime
        ?: preferences.getLong("last_review_request", -1L)
            .takeIf { it >= 0L }
            ?.let { LocalDate.ofEpochDay(it) }
            ?.atStartOfDay()
    // Example: a request 71 hours ago gives toDays() of 2, so no prompt follows.
    if (lastReviewRequestDate == null ||
        Duration.between(lastReviewRequestDate, LocalDateTime.now()).toDays() >= 3L
    ) {
        delay(300.milliseconds)
        metricsRepository.trackEvent(AnalyticsEvent.RateUsTry)
        storageDataSource.prefs.edit()
            .putLong("last_review_request_date_time", LocalDateTime.now().toEpochSecond(ZoneOffset.UTC))
            .apply()
        postSideEffect(SessionEndEffect.TryToShowAppReview)
    }
}
