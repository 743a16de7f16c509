/*
 * Fetches today's meditation id from a cloud function using the device's UTC offset, then caches
 * it in preferences along with the day and language, and reports the change to analytics. When no
 * string id comes back, it passes the failure to firebaseCrashlytics and returns null.
 */
package meditation

import androidx.core.content.edit
import app.brarivel.data.model.AnalyticsEvent
import java.time.LocalDate
import java.util.Calendar
import kotlinx.coroutines.tasks.await

class CacheMeditationOfTheDayIdContinuation(private val dependencies: CacheMeditationOfTheDayId) {

    suspend fun invoke(): String? {
        // Throws IllegalStateException before any network call when no user is signed in.
        dependencies.firebaseAuth.uid ?: error("UserId must be set")

        dependencies.syncRepository.saveLanguage()

        // The backend picks the daily meditation based on the user's time zone offset.
        val calendar = Calendar.getInstance()
        // The offset is in milliseconds and includes daylight saving; UTC+2 gives 7200000, which
        // is sent as "7200".
        val offset = calendar.timeZone.getOffset(calendar.timeInMillis)

        val result = dependencies.cloudFunctions
            .getHttpsCallable("mainTab_dailyPractice")
            .call(hashMapOf("timeZoneOffsetSeconds" to (offset / 1000).toString()))
            .await()

        // A missing map, a missing key or a non-String value all yield null.
        val longId = (result.data as? HashMap<*, *>)?.get("itemLongId") as? String
        if (longId == null) {
            dependencies.firebaseCrashlytics.setCustomKey("cloud_function_path", "mainTab_dailyPractice")
            dependencies.firebaseCrashlytics.recordException(IllegalStateException("mainTab_dailyPractice returned no itemLongId"))
            return null
        }

        dependencies.storageDataSource.prefs.edit { putString("meditationOfTheDayLongId", longId) }
        // The day is stored as an epoch day count, a plain long.
        dependencies.storageDataSource.prefs.edit { putLong("meditationOfTheDayDate", LocalDate.now().toEpochDay()) }
        val language = dependencies.storageDataSource.resolveEffectiveLanguage()
        dependencies.storageDataSource.prefs.edit { putString("meditationOfTheDayLocale", language) }
        dependencies.metricsRepository.trackEvent(AnalyticsEvent.DailyMeditationChanged(longId))

        return longId
    }
}
