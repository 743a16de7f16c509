/*
 * Builds the SOS list from each emitted list of meditation sets. Sets are matched by documentId in
 * the fixed order of SosSetsSource.sosSetIds, and missing ids or sets with no meditations are
 * skipped. Each entry pairs the first meditation, renamed to its set's title, with the set, which
 * is retitled to the localized SOS section title.
 */
package sos

import app.brarivel.R
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MeditationWithSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The context is taken from sosSetsSource, so that source must be built with a Context that can
 * resolve string resources.
 */
class ObserveSosSets(
    val flow: Flow<List<MeditationSet>>,
    val sosSetsSource: SosSetsSource,
) : Flow<List<MeditationWithSet>> by (flow.map { sets ->
    SosSetsSource.sosSetIds
        // Keep order
        .mapNotNull { id -> sets.firstOrNull { it.documentId == id } }
        .mapNotNull { set ->
            set.meditations.firstOrNull()?.let { meditation ->
                meditation.copy(title = set.title) to set.copy(
                    title = sosSetsSource.context.getString(R.string.main_sections_sosMeditationsSection_title),
                )
            }
        }
        .map { MeditationWithSet(it.first, it.second) }
})
