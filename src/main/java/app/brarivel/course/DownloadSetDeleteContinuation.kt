/*
 * Looks up the set by id in the first emitted content map on the IO dispatcher. It gathers the
 * fileId of every dictorFiles entry across its meditations' audios and passes those ids to the
 * downloads repository for deletion.
 */
package app.brarivel.course

import app.data.source.MeditationSetsMapFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import app.brarivel.data.model.MeditationSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Removes every downloaded file that belongs to the given set.
public suspend fun DownloadMeditationSetUseCase.delete(setId: Long) {
    withContext(Dispatchers.IO) {
        val set = MeditationSetsMapFlow(strapiDataSource.contentFlow).distinctUntilChanged()
            .first()[setId] ?: return@withContext
        // The LinkedHashSet drops duplicate file ids and keeps their first-seen order.
        val audios = set.meditations
            .flatMap { it.audios }
            .flatMap { it.dictorFiles }
            .mapTo(LinkedHashSet()) { it.fileId.toString() }

        downloadsRepository.deleteFiles(audios)
    }
}
