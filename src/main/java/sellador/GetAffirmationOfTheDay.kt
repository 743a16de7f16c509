/*
 * Keeps the affirmation of the day for the home-screen widgets: a string resource name picked at
 * random among the affirmation messages, stored in preferences with its language and date, and
 * read back as text in the app's current language.
 */
package sellador

import android.content.res.Configuration
import androidx.core.content.edit
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import java.time.LocalDate
import java.util.Locale
import kotlin.random.Random

class GetAffirmationOfTheDay(
    private val networkStore: StrapiDataSource,
    val storage: StorageDataSource,
) {
    /**
     * Picks one when none is stored yet, so a new widget never starts empty.
     */
    suspend fun prepare() {
        if (storage.getAffirmationOfTheDay() == null) pickAndSave(LocalDate.now())
    }

    /**
     * Picks a new affirmation once the stored one is from another day (or missing).
     */
    suspend fun refresh() {
        val today = LocalDate.now()
        if (storage.getAffirmationOfTheDay()?.date != today) pickAndSave(today)
    }

    private fun pickAndSave(date: LocalDate) {
        val resourceName = "reminders_affirmations_message${Random.nextInt(1, MESSAGE_COUNT + 1)}"
        storage.prefs.edit {
            putString("affirmation_of_the_day", resourceName)
            putString("affirmation_of_the_day_language", storage.appLanguage.value)
            putLong("affirmation_of_the_day_date", date.toEpochDay())
        }
    }

    fun toAffirmationOfTheDay(resourceName: String?, language: String?, date: LocalDate?): AffirmationOfTheDay? =
        if (resourceName != null && language != null && date != null) AffirmationOfTheDay(resourceName, language, date) else null

    /**
     * The text of the stored affirmation in the given language; empty when none is stored or its
     * resource is unknown.
     */
    fun getAffirmationString(affirmation: AffirmationOfTheDay?, language: String): String {
        val context = storage.context
        val resId = affirmation?.let { context.resources.getIdentifier(it.resourceName, "string", context.packageName) } ?: 0
        if (resId == 0) return ""
        val configuration = Configuration(context.resources.configuration).apply { setLocale(Locale(language)) }
        return context.createConfigurationContext(configuration).getString(resId)
    }

    private companion object {
        const val MESSAGE_COUNT = 222
    }
}
