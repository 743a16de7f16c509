/*
 * Builds one music set per upstream set, passing along the set's index so access can depend on
 * position, and emits the converted list once per upstream list.
 */
package app.brarivel.data.datasource

import app.brarivel.data.model.XMLAudio
import app.brarivel.data.model.XMLMusicSet
import app.brarivel.data.model.XMLMusicTrack
import app.brarivel.data.model.XMLSetOrder
import app.brarivel.data.model.strapi.StrapiAccess
import app.brarivel.data.model.strapi.StrapiMusicSet
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class StrapiDataSourceSpecialMap4Collector(private val downstream: FlowCollector<List<XMLMusicSet>>) : FlowCollector<List<StrapiMusicSet>> {
    override suspend fun emit(value: List<StrapiMusicSet>) {
        val it = value
        val musicSets = it.mapIndexed { index, set -> toMusicSet(index, set) }
        downstream.emit(musicSets)
    }
    companion object {
        private fun toMusicSet(index: Int, set: StrapiMusicSet): XMLMusicSet {
            // Only each melody's first file supplies the audio; with no file, duration is 0, the
            // URL is empty and the file id is null, and each track takes the set's cover URL.
            val tracks = set.melodies.map { song ->
                val file = song.files.firstOrNull()
                // ONLY_FIRST leaves only the first set of the list free
                XMLMusicTrack(song.id, when (set.freeAccess) {
                    StrapiAccess.NO -> true
                    StrapiAccess.ONLY_FIRST -> index != 0
                    StrapiAccess.FULL -> false
                }, song.title ?: "", set.cover.url, XMLAudio(file?.duration ?: 0L, file?.file?.url ?: "", file?.id?.toString()), song.longId, song.legacyId)
            }
            val id = set.id
            val title = set.title
            val titleOrEmpty = title ?: ""
            val description = set.description
            val descriptionOrEmpty = description ?: ""
            val cover = set.cover
            val coverUrl = cover.url
            // Every set gets UNFIXED order, and the publish time becomes an Instant built from its
            // millisecond value.
            return XMLMusicSet(id, titleOrEmpty, descriptionOrEmpty, coverUrl, tracks, XMLSetOrder.UNFIXED, set.longId, set.legacyId, Instant.ofEpochMilli(set.publishedAt.time))
        }
    }
}
