/*
 * Builds the track list of a music set each time the subscription status or the favourites change.
 * It then passes the list and the set to the view model as one state update.
 */
package app.brarivel.course

import app.brarivel.R
import app.brarivel.data.model.From
import app.brarivel.data.model.MusicSet
import app.brarivel.ui.player.model.PlayerItem
import common.SetStateUpdate
import kotlinx.collections.immutable.toImmutableList
import app.brarivel.navigation.UiText

class MusicTracksBuilder(
    private val set: MusicSet,
    private val viewModel: SetViewModel,
) {
    suspend fun build(subscribed: Boolean, tracksIds: List<String>) {
        // Every track is UNORDERED and numbering starts at 1. A track is locked only when it needs
        // a subscription and the user has none. It is a favourite when either its longId or its
        // legacyId, as text, is in tracksIds.
        val tracks = set.tracks.mapIndexed { index, track ->
            SetItem(
                itemLongId = track.longId,
                legacyId = track.legacyId,
                number = (index + 1).toString(),
                title = track.title,
                length = UiText.EmojiIcon(
                    R.string.base_meditationLength,
                    listOf(track.audio.length),
                    null,
                ),
                state = ItemState.UNORDERED,
                isLocked = track.needsSubscription && !subscribed,
                isFavourite = tracksIds.contains(track.longId) || tracksIds.contains(track.legacyId.toString()),
                playerItem = PlayerItem.fromMusicTrack(track, set, From.SET),
                articleItem = null,
            )
        }.toImmutableList()

        // Target observation is refreshed with this set's item ids on every rebuild, before the
        // state is replaced.
        val itemIds = viewModel.setDownloadLoader.load(viewModel.setId)
        viewModel.observeTargets(itemIds)
        viewModel.updateState(SetStateUpdate(1, set, tracks))
    }
}
