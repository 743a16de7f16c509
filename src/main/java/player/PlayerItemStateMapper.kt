/*
 * Builds a new PlayerScreenState from the view model's current playerItem, the dictor list, the
 * dictor files and the selected dictor. It copies playWhenReady, the background music icon, the
 * download state and the bedtime explainer fields from the previous state. Fields not passed here,
 * such as progress, take their defaults. Favourite status and the stored program id are read from
 * the view model when the reducer runs.
 */
package player

import app.brarivel.data.model.Dictor
import app.brarivel.data.model.DictorFile
import app.brarivel.data.model.MeditationKind
import app.brarivel.ui.player.v2.ProgramDuration
import kotlinx.collections.immutable.toImmutableList

internal class PlayerItemStateMapper(
    private val viewModel: PlayerViewModel,
    private val items: ArrayList<Dictor>,
    private val dictorFiles: List<DictorFile>,
    private val dictor: Dictor?,
    private val actions: PlayerSelvaTor,
) : Reducer<PlayerScreenState> {
    /**
     * programDuration keeps the selected dictor's files only when there are more than one. It
     * takes the file whose id matches the stored selectedProgramId, or the last file if none
     * matches. For three files with no match, it uses the third. It is null when dictor is null or
     * the dictor has at most one file.
     */
    override fun invoke(state: PlayerScreenState): PlayerScreenState {
        val item = viewModel.playerItem
        return PlayerScreenState(
            backgroundImage = item.image,
            title = item.title,
            subtitle = item.subtitle,
            isAdded = viewModel.favoritesRepository.isFavourite(item.meditationLongId, item.meditationLegacyId),
            dictors = items.toImmutableList(),
            currentDictor = actions,
            meditationType = item.type,
            playWhenReady = state.playWhenReady,
            // timed sessions store their length in seconds
            duration = if (item.kind == MeditationKind.TIMED) {
                (item.timerDurationSeconds ?: 0) * 1000L
            } else {
                // Non-timed kinds use the length of the last audio, or 0 when there are no audios.
                // A timed item with 600 seconds gives 600,000, and a null timer gives 0.
                item.audios.lastOrNull()?.length ?: 0L
            },
            backgroundMusicIcon = state.backgroundMusicIcon,
            downloadState = state.downloadState,
            controlButtonsVisible = item.kind == MeditationKind.NORMAL,
            progressMode = when (item.kind) {
                // Only NORMAL shows the control buttons, and it pairs them with a read-only
                // progress bar.
                MeditationKind.DYNAMIC -> ProgressMode.INTERACTIVE
                MeditationKind.NORMAL -> ProgressMode.READ_ONLY
                MeditationKind.TIMED -> ProgressMode.HANDLE_HIDDEN
            },
            programDuration = dictor
                ?.let { dictor -> dictorFiles.filter { file -> file.dictorId == dictor.id } }
                .orEmpty()
                .takeIf { it.size > 1 }
                ?.let { files -> files.find { it.fileId == viewModel.storageDataSource.selectedProgramId } ?: files.last() }
                ?.let { ProgramDuration(it.duration, it.fileId, false) },
            showBedtimeExplainer = state.showBedtimeExplainer,
            bedtimeExplainerBackground = state.bedtimeExplainerBackground,
        )
    }
}
