/*
 * Turns each list of daily meditations into meditation-with-set pairs, building for every
 * meditation an XMLMeditation and a set that contains just that meditation.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.XMLMeditation
import app.brarivel.data.model.XMLMeditationKind
import app.brarivel.data.model.XMLSet
import app.brarivel.data.model.XMLSetOrder
import app.brarivel.data.model.strapi.StrapiDailyMeditation
import app.brarivel.data.model.strapi.StrapiLocalization
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDateTime

/**
 * Emits one pair per daily meditation, in input order; an empty input list emits an empty list.
 */
class MeditationSetFlowCollector(
    private val collector: FlowCollector<List<MeditationWithSet>>,
    private val source: StrapiDataSource
) : FlowCollector<List<StrapiDailyMeditation>> {

    /**
     * Every set built here gets id -1L and LocalDateTime.now(), so all sets share one id while the
     * timestamp changes with each emission; the subtitle, empty when null, and the cover url are
     * passed in too.
     */
    override suspend fun emit(value: List<StrapiDailyMeditation>) {
        // Audios come from source.toDictorAudios on the meditation's files; a null title becomes
        // empty, dictorId and artworkUrl stay null, loop is true and folder is NORMAL.
        collector.emit(value.map { dailyMeditation ->
            val meditation = XMLMeditation(
                id = dailyMeditation.id,
                nameNative = dailyMeditation.title.orEmpty(),
                dictorId = null,
                audios = source.toDictorAudios(dailyMeditation.files),
                loop = true,
                folder = XMLMeditationKind.NORMAL,
                artworkUrl = null,
                longId = dailyMeditation.longId,
                legacyId = dailyMeditation.legacyId,
                false
            )
            // Each daily meditation is wrapped in its own single-item set
            MeditationWithSet(
                meditation = meditation,
                set = XMLSet(
                    -1L,
                    LocalDateTime.now(),
                    dailyMeditation.subtitle.orEmpty(),
                    "",
                    "",
                    dailyMeditation.cover.url,
                    listOf(meditation),
                    false,
                    false,
                    false,
                    false,
                    null,
                    XMLSetOrder.UNFIXED,
                    "daily_meditations",
                    null,
                    emptyList<StrapiLocalization>(),
                    false,
                    null
                )
            )
        })
    }
}
