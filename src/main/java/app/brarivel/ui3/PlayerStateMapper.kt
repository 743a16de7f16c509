/*
 * Builds a fresh player screen state from the view model's current player item, its favourite
 * status and the stored program choice. It carries over the progress, download, playback and
 * bedtime fields of the previous state. Because a new state is constructed, any field not
 * passed here takes its constructor default rather than its previous value.
 */
package app.brarivel.ui3

import app.brarivel.data.model.Dictor
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.v2.ProgramDuration
import kotlinx.collections.immutable.toImmutableList

class PlayerStateMapper(
    private val viewModel: PlayerViewModel,
    private val files: ArrayList<Any>,
    private val dictorFiles: List<DictorFile>,
    private val dictor: Dictor?,
    private val actions: PlayerSelvaTor,
) : Function1<PlayerScreenState, PlayerScreenState> {
    override fun invoke(current: PlayerScreenState): PlayerScreenState {
        val source = viewModel.playerItem
        val title = source.title
        val dictorId = source.dictorId
        val isFavourite = viewModel.favoritesRepository.isFavourite(source.meditationId, dictorId)
        val dictors = files.filterIsInstance<Dictor>().toImmutableList()
        // TIMED items take their length from durationSeconds, e.g. 600 s gives 600000 ms; other
        // kinds use the first audio's length, or 0 when there is none.
        val durationMs = when (source.kind) {
            MeditationKind.TIMED -> 1000L * (source.durationSeconds ?: 0)
            else -> source.audios.firstOrNull()?.length ?: 0L
        }
        val isNormal = source.kind == MeditationKind.NORMAL

        // Only NORMAL items get interactive controls; TIMED items are read-only and every other
        // kind hides the handle.
        val playerType = when (source.kind) {
            MeditationKind.NORMAL -> ScreenState.INTERACTIVE
            MeditationKind.TIMED -> ScreenState.READ_ONLY
            else -> ScreenState.HANDLE_HIDDEN
        }
        val dictorFileList = if (dictor != null) {
            dictorFiles.filter { it.dictorId == dictor.id }
        } else {
            emptyList()
        }
        // A program choice is only offered when the dictor has several files
        val programDuration = if (dictorFileList.size > 1) {
            val prefs = viewModel.userRepository.preferences
            // contains is checked first because getLong's 0 default could not be told apart from a
            // stored id of 0.
            val selectedId = if (prefs.contains("SELECTED_PROGRAM_ID")) {
                prefs.getLong("SELECTED_PROGRAM_ID", 0L)
            } else {
                null
            }
            // With no stored id, or one that matches none of this dictor's files, the first file
            // is chosen.
            val selected = dictorFileList.firstOrNull { file ->
                selectedId != null && file.fileId == selectedId
            } ?: dictorFileList.first()
            ProgramDuration(duration = selected.duration, id = selected.fileId, isLoading = false)
        } else {
            null
        }
        val backgroundMusicIcon = current.bedtimeExplainerBackground
        return PlayerScreenState(
            subtitle = source.subtitle,
            isFavourite = isFavourite,
            progress = current.progress,
            showControlButtons = isNormal,
            downloadState = current.downloadState,
            playerType = playerType,
            playerState = source.playerState,
            durationMs = durationMs,
            title = title,
            imageUrl = source.imageUrl,
            selvaTor = actions,
            dictors = dictors,
            playWhenReady = current.playWhenReady,
            programDuration = programDuration,
            bedtimeExplainerBackground = backgroundMusicIcon,
            showBedtimeExplainer = current.showBedtimeExplainer,
        )
    }
}
