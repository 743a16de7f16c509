/*
 * Builds the screen state for a music set. invoke reads the set once from the first content
 * snapshot and records it as visited, then combines the subscription flag with favorites and
 * launches that in the view model's scope. On each combined emission, MusicSetItemsBuilder
 * rebuilds every track item and pushes the targets and a ShareStatisticsEffect to the view model.
 */
package set

import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.From
import app.brarivel.data.model.MusicSet
import app.brarivel.R
import app.brarivel.course.ItemState
import app.brarivel.ui.player.model.PlayerItem
import effect.ShareStatisticsEffect
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import glide.Text

class LoadMusicSet(
    private val viewModel: SetViewModel
) {
    suspend operator fun invoke() {
        // Only the first emitted map is read, so later content changes don't reach this set; an
        // unknown setId returns without launching anything.
        val musicSet = viewModel.strapiDataSource.contentFlow
            .map { it.musicSetsById }
            .distinctUntilChanged()
            .first()[viewModel.setId] ?: return
        viewModel.setLongId = musicSet.longId
        viewModel.newContentTracker.onSetVisited(musicSet.longId)

        combine(
            viewModel.subscriptionRepository.hasSubscription,
            viewModel.favoritesRepository.favorites,
            MusicSetItemsBuilder(viewModel, musicSet)
        ).launchIn(viewModel.viewModelScope)
    }

    private class MusicSetItemsBuilder(
        private val viewModel: SetViewModel,
        private val label: MusicSet,
    ) : suspend (Boolean, List<String>) -> Unit {
        override suspend operator fun invoke(hasSubscription: Boolean, favorites: List<String>) {
            // Every track is UNORDERED and numbered from one, and it is locked only when the track
            // needs a subscription the user lacks. A favorite matches either longId or legacyId as
            // text.
            val tracks = label.tracks.mapIndexed { index, it ->
                SetItem(
                    id = it.longId,
                    legacyId = it.legacyId,
                    number = "${index + 1}",
                    title = it.title,
                    length = Text.Resource(R.string.base_meditationLength, listOf(it.audio.length)),
                    state = ItemState.UNORDERED,
                    isLocked = it.needsSubscription && !hasSubscription,
                    isFavorite = favorites.contains(it.longId) || favorites.contains(it.legacyId.toString()),
                    playerItem = PlayerItem.fromMusicTrack(it, label, From.SET),
                    articleItem = null
                )
            }

            val meditations = tracks.toImmutableList()
            viewModel.updateTargets(viewModel.musicSetFilesUseCase.loadTracks(viewModel.setId))
            viewModel.updateState(ShareStatisticsEffect(
                musicSet = label,
                meditations = meditations
            ))
        }
    }
}
