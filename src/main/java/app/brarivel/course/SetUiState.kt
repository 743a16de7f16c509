/*
 * The set screen's state, rows, row states and one-shot events, as SetViewModel, its loaders
 * (CourseListBuilder, MusicTracksBuilder, SetStateMapper) and SetScreen use them.
 */
package app.brarivel.course

import app.brarivel.data.model.ArticleSetItem
import app.brarivel.data.model.Dictor
import app.brarivel.navigation.UiText
import app.brarivel.ui.player.model.PlayerItem
import app.content.NavigationAction
import kotlinx.collections.immutable.ImmutableList

/** Where the description block stands: above the items, or below them once a set is under way. */
enum class AccountScreenUpdate { TOP, BOTTOM }

/**
 * A row's place in the set. SetStateHandler goes by the order: UNAVAILABLE does nothing, the
 * next four open the item, NEXT asks to complete the previous item first.
 */
enum class ItemState { UNAVAILABLE, COMPLETED, CURRENT, UNORDERED, UNORDERED_COMPLETED, NEXT }

/** One row of a set: a meditation or track (playerItem) or an article (articleItem). */
data class SetItem(
    val itemLongId: String,
    val legacyId: Long?,
    val number: String,
    val title: String,
    val length: UiText?,
    val state: ItemState,
    val isLocked: Boolean,
    val isFavourite: Boolean,
    val playerItem: PlayerItem?,
    val articleItem: ArticleSetItem?,
    val downloadState: DownloadState = DownloadState.NotAvailable.INSTANCE,
)

data class SetUiState(
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val descriptionTitle: UiText?,
    val description: String,
    val descriptionPosition: AccountScreenUpdate,
    val isListeningStarted: Boolean,
    val isPlayButtonEnabled: Boolean,
    val isAllCompleted: Boolean = false,
    val dictors: ImmutableList<Dictor>,
    val itemsTitle: UiText? = null,
    val items: ImmutableList<SetItem>,
    val downloadState: DownloadState,
    val isLoading: Boolean = false,
) {
    /** The first CURRENT row, else the last row (all completed); null while there are no rows. */
    fun currentItem(): SetItem? = items.firstOrNull { it.state == ItemState.CURRENT } ?: items.lastOrNull()
}

sealed class SetEvent {
    data class NavigateToDestination(val destination: NavigationAction) : SetEvent()
    data object ShowLogin : SetEvent()
    data object ShowStartOverDialog : SetEvent()
    data object ShowCompletePreviousItemHint : SetEvent()
    data object ShowRemoveDownloadDialog : SetEvent()
    data object ShowDownloadError : SetEvent()
}
