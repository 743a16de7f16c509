/*
 * Rewrites each list of meditation sets on its way to the downstream collector into SOS entries.
 * Sets are picked and ordered by SosSetsConfig.sosSetIds, and each becomes its first meditation
 * paired with its set.
 */
package sos

import app.brarivel.R
import app.brarivel.data.model.Meditation
import app.brarivel.data.model.MeditationSet
import app.brarivel.data.model.MeditationWithSet
import kotlinx.coroutines.flow.FlowCollector

class SosSetsFlowCollector<T>(
    private val upstream: FlowCollector<T>,
    private val sosConfig: SosSetsConfig,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        val mappedResult = (value as List<MeditationSet>).run {
            // Ids with no matching set and sets without meditations are dropped; if two sets share
            // an id, find keeps the earlier one.
            SosSetsConfig.sosSetIds.mapNotNull { id -> find { it.documentId == id } }
                .mapNotNull { set ->
                    val meditation = set.meditations.firstOrNull() ?: return@mapNotNull null
                    // The meditation takes the set's title, and the set's category becomes the
                    // localized SOS section title.
                    MeditationWithSet(
                        meditation = meditation.copy(
                            title = set.title,
                        ),
                        set = set.copy(
                            category = sosConfig.context.getString(R.string.main_sections_sosMeditationsSection_title),
                        )
                    )
                }
        }

        // The mapped list is emitted downstream in place of the incoming value
        @Suppress("UNCHECKED_CAST")
        upstream.emit(mappedResult as T)
    }
}
