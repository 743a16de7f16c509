/*
 * Holds everything the set screen renders, including the items, speakers, description placement
 * and download state, plus a derived pointer to the item in progress.
 */
package set

import app.brarivel.course.ItemState
import app.brarivel.data.model.Dictor
import kotlinx.collections.immutable.ImmutableList
import glide.Text

data class SetScreenState(
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val descriptionTitle: Text?,
    val description: String,
    val descriptionPosition: DescriptionPosition,
    val isListeningStarted: Boolean,
    val isPlayButtonEnabled: Boolean,
    val isAllCompleted: Boolean = false,
    val dictors: ImmutableList<Dictor>,
    val itemsTitle: Text?,
    val items: ImmutableList<SetItem>,
    val downloadState: DownloadState,
    val isLoading: Boolean = false,
) {
    /**
     * Picks the first item whose state is CURRENT; if none is, the last item is used, and an empty
     * items list makes this getter throw.
     */
    val currentItem: SetItem
        get() = items.firstOrNull { it.state == ItemState.CURRENT } ?: items.last()
}
