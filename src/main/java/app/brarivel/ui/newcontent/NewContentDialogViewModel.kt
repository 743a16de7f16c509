/*
 * Turns the content items passed in saved state into cards for the new-content dialog and decides
 * where opening one leads. At creation it reads the subscription status once, maps each supported
 * item to a card and publishes the list as state. Separately, it marks every item as seen in
 * storage. loadContent later resolves the item at selectedIndex to a navigation destination and
 * posts either a Navigate or a Dismiss event, which the fragment handles.
 */
package app.brarivel.ui.newcontent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.AppContent
import app.brarivel.data.model.BreathingExercise
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.MusicSet
import app.brarivel.data.model.SleepStory
import viewmodel.BaseViewModel
import app.content.breathingExerciseCard
import app.content.meditationSetCard
import app.brarivel.data.model.From
import app.content.CardDisplayType
import app.content.ContentCard
import app.content.musicSetDetails
import app.content.sleepStoryDetails
import app.content.PlayerDestinationResolver
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.brarivel.navigation.TextFactory
import app.brarivel.navigation.UiText
import previews.NewContentDialogState
import app.content.strapi.StorageDataSource
import app.subscription.ObserveHasSubscription

class NewContentDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val observeHasSubscription: ObserveHasSubscription,
    internal val contentMapper: PlayerDestinationResolver,
    private val storageDataSource: StorageDataSource,
) : BaseViewModel<NewContentDialogState, NewContentEvent>(initialState = NewContentDialogState()) {

    /**
     * Required argument: a missing key makes the !! throw during construction.
     */
    internal val contentItems: List<AppContent> =
        savedStateHandle.get<List<AppContent>>("newContentItems")!!

    /**
     * Index into contentItems used by loadContent. It must stay within 0 until contentItems.size,
     * or the lookup throws; the default 0 picks the first item.
     */
    var selectedIndex: Int = 0

    init {
        // Card building is launched, so the seen-marking loop below runs without waiting for the
        // subscription value.
        viewModelScope.launch {
            // first() takes only the current subscription value. The cards are built once and do
            // not follow later subscription changes.
            val subscribed = observeHasSubscription.hasSubscription.first()
            // mapNotNull drops types without a branch: for example, three items where one is none
            // of the four types yield two cards. Meditations get the wide compact size and the
            // other types the compact size; every card is marked not completed.
            val itemStates = contentItems.mapNotNull { content ->
                when (content) {
                    is MeditationWithSet -> meditationSetCard(
                        set = content.set,
                        showSubtitle = false,
                        cardSize = CardDisplayType.COMPACT_WIDE,
                        hasSubscription = subscribed,
                    )
                    is MusicSet -> ContentCard(
                        id = content.id,
                        title = TextFactory.label(content.title),
                        type = UiText.EmojiIcon(R.string.cards_music_type),
                        image = content.image,
                        badge = musicSetDetails(content, subscribed),
                        size = CardDisplayType.COMPACT,
                        payload = content,
                    )
                    is SleepStory -> ContentCard(
                        id = content.id,
                        title = TextFactory.label(content.title),
                        type = UiText.EmojiIcon(R.string.cards_bedtimestory_type),
                        image = content.image,
                        badge = sleepStoryDetails(content, subscribed),
                        size = CardDisplayType.COMPACT,
                        payload = content,
                    )
                    is BreathingExercise -> breathingExerciseCard(
                        exercise = content,
                        cardSize = CardDisplayType.COMPACT,
                        hasSubscription = subscribed,
                        showSubtitle = false,
                    )
                    else -> null
                }
            }
            // Only items changes; copy keeps the rest of the state.
            updateState { copy(items = itemStates) }
        }

        // Mark all displayed items as seen
        contentItems.forEach { content ->
            when (content) {
                is MeditationWithSet -> storageDataSource.markSeenMeditationLongId(content.set.longId)
                is MusicSet -> storageDataSource.markSeenMeditationLongId(content.longId)
                is SleepStory -> storageDataSource.markSeenMeditationLongId(content.longId)
                is BreathingExercise -> storageDataSource.markSeenMeditationLongId(content.longId)
                else -> {}
            }
        }
    }

    fun loadContent() {
        viewModelScope.launch {
            val content = contentItems[selectedIndex]
            // A null destination means none was resolved for the item, so the dialog is dismissed
            // instead of navigating.
            val destination = contentMapper.resolveDestination(content, From.NEW_SETS)
            if (destination != null) {
                postSideEffect(NewContentEvent.Navigate(destination))
            } else {
                postSideEffect(NewContentEvent.Dismiss)
            }
        }
    }

    fun dismiss() {
        // The fragment closes the dialog on this event, as it does when loadContent finds no
        // destination.
        postSideEffect(NewContentEvent.Dismiss)
    }
}
