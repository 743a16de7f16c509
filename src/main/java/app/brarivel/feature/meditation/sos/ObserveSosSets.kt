/*
 * Builds the SOS list from the remote meditation sets by resolving each required set id to a set,
 * then pairing that set with its first meditation. The result is recomputed whenever the data
 * source emits a new set list.
 */
package app.brarivel.feature.meditation.sos

import android.content.Context
import app.brarivel.R
import app.brarivel.data.datasource.StrapiDataSource
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.XMLSet
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveSosSets @Inject constructor(
    private val context: Context,
    private val strapiDataSource: StrapiDataSource,
) {

    operator fun invoke(): Flow<List<MeditationWithSet>> {
        return strapiDataSource.getMeditationSets().map { sets ->
            val requiredSoSSets = listOf(94L, 87L, 97L, 95L, 98L, 96L)
            requiredSoSSets.mapNotNull { requiredSet ->
                sets.firstOrNull {
                    // Non-English sets are matched through the id of their English localization
                    if (Locale.getDefault().language != "en") {
                        it.localizations.any { it.locale == "en" && it.id == requiredSet }
                    } else {
                        it.id == requiredSet
                    }
                }
            }.mapNotNull {
                // Sets without meditations are skipped. The meditation takes the set's title,
                // while the set is relabelled with the shared SOS section title.
                it.meditations.firstOrNull()?.let { meditation ->
                    MeditationWithSet(
                        meditation = meditation.copy(title = it.title),
                        set = it.copy(title = context.getString(R.string.main_sections_sosMeditationsSection_title))
                    )
                }
            }
        }
    }
}
