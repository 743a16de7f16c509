/*
 * Fetches the day's meditation id from the mainTab_dailyPractice callable and caches it locally. A
 * signed-in user is required. The call sends the current UTC offset, stores the returned id with
 * today's date and a language, then logs an event. A missing id goes to Crashlytics and yields
 * null.
 */
package app.brarivel.meditationoftheday

import app.auth.CloudFunctions
import app.brarivel.data.model.AnalyticsEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.functions.FirebaseFunctions
import datasource.StorageDataSource
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.tasks.await
import metrics.MetricsRepository

class CacheMeditationOfTheDayId(
    private val storageDataSource: StorageDataSource,
    private val firebaseAuth: FirebaseAuth,
    private val analytics: FirebaseFunctions,
    private val metricsRepository: MetricsRepository,
    private val cloudFunctions: CloudFunctions,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) {
    suspend operator fun invoke(): String? {
        // Throws IllegalStateException when no user is signed in, before any network work starts.
        check(firebaseAuth.uid != null) { "UserId must be set" }

        cloudFunctions.updateUserProperties()

        val calendar = Calendar.getInstance()
        // The offset is taken for the current instant, so it includes daylight saving; UTC+2 gives
        // 7200000 ms, sent as the string "7200".
        val data = analytics
            .getHttpsCallable("mainTab_dailyPractice")
            .call(mapOf("timeZoneOffsetSeconds" to (calendar.timeZone.getOffset(calendar.timeInMillis) / 1000).toString()))
            .await()
            .data

        // The callable returns a map holding the picked meditation's `itemLongId`.
        val longId = (data as? HashMap<*, *>)?.get("itemLongId") as? String
        if (longId == null) {
            // No id returned: report it to Crashlytics and return null.
            firebaseCrashlytics.setCustomKey("cloud_function_path", "mainTab_dailyPractice")
            firebaseCrashlytics.recordException(IllegalStateException("mainTab_dailyPractice returned no itemLongId"))
            return null
        }

        with(storageDataSource) {
            setMeditationOfTheDayLongId(longId)
            setMeditationOfTheDayDate(LocalDate.now())
            setMeditationOfTheDayLocale(resolveLanguage())
        }

        // The event is tracked only after all three values are stored, and never on the null path.
        metricsRepository.trackEvent(AnalyticsEvent.DailyMeditationChanged(longId))
        return longId
    }
}
