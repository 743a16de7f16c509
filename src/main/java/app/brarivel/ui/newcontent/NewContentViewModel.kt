/*
 * Drives the new-content screen. It reads the item list from saved state and exposes it as
 * LiveData. It remembers which item the user selected and emits one-shot events to close the
 * screen or open the chosen content. Its dependencies are field-injected lateinit properties, so
 * they must be set before any click handler runs. onStartListeningClick turns the selected item's
 * payload into a set-screen, player or subscription event.
 */
package app.brarivel.ui.newcontent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.model.From
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.XMLMusicSet
import app.brarivel.data.model.XMLSleepStory
import app.brarivel.data.repository.NewContentRepository
import app.brarivel.feature.subscription.HasSubscription
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.newcontent.model.NewContentEvent
import app.brarivel.ui.newcontent.model.NewContentItem
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.utils.Event
import kotlinx.coroutines.launch
import javax.inject.Inject

class NewContentViewModel(
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Any access before injection throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var hasSubscription: HasSubscription
    @Inject lateinit var newContentRepository: NewContentRepository
    @Inject lateinit var storageDataSource: StorageDataSource

    /**
     * The list must be in the saved state when the ViewModel is built; a missing entry throws at
     * construction.
     */
    private val newContent: List<NewContentItem> = savedStateHandle[EXTRA_NEW_CONTENT_ITEMS]!!

    private val _list = MutableLiveData(newContent)
    val list: LiveData<List<NewContentItem>> = _list

    /**
     * Starts at the first item and must stay within the list's bounds, or the lookup in
     * onStartListeningClick throws.
     */
    private var selectedNewContent = 0

    private val _events = MutableLiveData<Event<NewContentEvent>>()
    val events: LiveData<Event<NewContentEvent>> = _events

    fun onCloseClick() {
        _events.value = Event(NewContentEvent.Close)
    }

    fun onNeverShowClick() {
        // The opt-out is stored before the close event, so it persists even though the screen then
        // closes.
        storageDataSource.disableShowNewContent()
        _events.value = Event(NewContentEvent.Close)
    }

    fun onNewContentSelected(position: Int) {
        selectedNewContent = position
    }

    fun onStartListeningClick() {
        viewModelScope.launch {
            // The subscription state is fetched for every item type, though only the bedtime story
            // branch reads it.
            val hasSubscription = hasSubscription()
            val newContent = newContent[selectedNewContent]

            if (newContent is NewContentItem.MeditationSetItem) {
                // A payload of an unexpected type ends the coroutine without emitting any event,
                // and the same holds in each branch below.
                val meditationWithSet = newContent.cardItem.payload as? MeditationWithSet ?: return@launch
                _events.value = Event(NewContentEvent.StartMeditationSetScreen(meditationWithSet.set))
            } else if (newContent is NewContentItem.MusicSetItem) {
                val musicSet = newContent.cardItem.payload as? XMLMusicSet ?: return@launch
                _events.value = Event(NewContentEvent.StartMusicSetScreen(musicSet))
            } else if (newContent is NewContentItem.BedtimeStoryItem) {
                val sleepStory = newContent.cardItem.payload as? XMLSleepStory ?: return@launch
                // The player item is built before the subscription check, so a blocked story never
                // gets to use it.
                val playerItem = PlayerItem.fromSleepStory(sleepStory, From.NEW_SETS, sleepStory)
                // Paid stories lead non-subscribers to the subscription screen
                if (sleepStory.needsSubscription && !hasSubscription) {
                    _events.value = Event(NewContentEvent.StartSubscriptionScreen)
                } else {
                    _events.value = Event(NewContentEvent.StartPlayer(playerItem))
                }
            }
        }
    }
}
