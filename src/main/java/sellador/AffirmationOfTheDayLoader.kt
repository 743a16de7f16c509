/*
 * A Glance widget that shows the affirmation text. provideGlance gets GetAffirmationOfTheDay from
 * AffirmationComponent and prepares it. It then combines three preference flows into an
 * AffirmationOfTheDay and combines that with preferences.updates to produce the text. It waits for
 * the first text before providing content, so the widget opens with real text, and later changes
 * recompose it.
 */
package sellador

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.brarivel.common.sharedpreferences.observeStringPreference
import dagger.hilt.android.EntryPointAccessors
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn

internal class AffirmationOfTheDayLoader : GlanceAppWidget(0) {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val getAffirmationOfTheDay = EntryPointAccessors.fromApplication(context, AffirmationComponent::class.java).getAffirmationOfTheDay()
        getAffirmationOfTheDay.prepare()

        val preferences = getAffirmationOfTheDay.storage
        val sharedPreferences = preferences.prefs
        val affirmationOfTheDay = combine(
            sharedPreferences.observeStringPreference("affirmation_of_the_day"),
            sharedPreferences.observeStringPreference("affirmation_of_the_day_language"),
            sharedPreferences.observePreferenceChanges("affirmation_of_the_day_date") {
                // The date is stored as an epoch day, as StorageDataSource reads it; a missing key
                // gives a null date.
                getLong("affirmation_of_the_day_date", -1L).takeIf { it >= 0 }?.let(LocalDate::ofEpochDay)
            },
        ) { resourceName, language, date ->
            getAffirmationOfTheDay.toAffirmationOfTheDay(resourceName, language, date)
        }.distinctUntilChanged()

        val affirmationText = combine(affirmationOfTheDay, preferences.appLanguage) { affirmation, update ->
            getAffirmationOfTheDay.getAffirmationString(affirmation, update)
        }.distinctUntilChanged().flowOn(Dispatchers.IO)

        // first() suspends until one text is produced; that text becomes collectAsState's initial
        // value.
        val initialText = affirmationText.first()

        provideContent {
            val text by affirmationText.collectAsState(initial = initialText)
            affirmationContent(text)
        }
    }

    override val sizeMode: SizeMode
        get() = SizeMode.Single
}
