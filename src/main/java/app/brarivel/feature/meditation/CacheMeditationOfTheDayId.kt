/*
 * Calls the mainTab_dailyMeditation function with the device's UTC offset in seconds. It then
 * stores the returned longId with today's date and the language of the current locale. It returns
 * the longId, or null when the response carries none.
 */
package app.brarivel.feature.meditation

import app.brarivel.data.datasource.StorageDataSource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.functions.FirebaseFunctions
import java.time.LocalDate
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class CacheMeditationOfTheDayId @Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val firebaseAuth: FirebaseAuth,
    private val firebaseFunctions: FirebaseFunctions
) {

    suspend operator fun invoke(): String? = withContext(Dispatchers.IO) {
        // Throws IllegalStateException if no user is signed in, before any network call.
        check(firebaseAuth.uid != null) { "UserId must be set" }
        val calendar = Calendar.getInstance()
        // The offset includes daylight saving at this instant, e.g. 19800000 ms is sent as
        // "19800".
        val offset = calendar.timeZone.getOffset(calendar.timeInMillis)
        val params = hashMapOf(
            "timeZoneOffsetSeconds" to (offset / 1000).toString()
        )

        val response = firebaseFunctions
            .getHttpsCallable("mainTab_dailyMeditation")
            .call(params)
            .await()
            .data as? HashMap<*, *>

        // A non-map response or a missing or non-string longId returns null and leaves the stored
        // values untouched.
        val longId = response?.get("longId") as? String ?: return@withContext null
        val currentLocale = storageDataSource.observeLocale().first() ?: Locale.getDefault()

        storageDataSource.setMeditationOfTheDayId(longId)
        storageDataSource.setMeditationOfTheDayDate(LocalDate.now())
        storageDataSource.setMeditationOfTheDayLocale(currentLocale.language)

        longId
    }
}
