/*
 * Deletes a meditation set's audio files by reading the current content map, gathering the file
 * ids of every dictor file in the set's meditations, and passing them to the downloads repository.
 */
package set

import app.data.source.MeditationSetMapFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class DeleteDownloadsJob(
    private val useCase: SetDownloadUseCase,
    private val setId: Long,
)  {
    suspend fun run() {
        // Waits for the first non-null content map, and deletes nothing if the set id is missing.
        val meditationSet =
            MeditationSetMapFlow(useCase.strapiDataSource.contentFlow)
                .filterNotNull()
                .first()[setId] ?: return
        // A set merges file ids that repeat across meditations.
        val downloadsToRemove = buildSet {
            meditationSet.meditations.forEach { meditation ->
                addAll(
                    meditation.audios
                        .flatMap { it.dictorFiles }
                        .map { it.fileId.toString() },
                )
            }
        }
        useCase.downloadsRepository.deleteFiles(downloadsToRemove)
    }
}
