/*
 * Runs a two-step feedback screen that either records a mood or rates a session, and publishes the
 * rows to show and the Done button's state through LiveData. The saved state handle picks the
 * starting step. The init block builds the first rows, then onEmojiClick or onStarsCountChange
 * moves the screen into a tags-and-comments step. Tag toggles and comment edits build up in
 * private fields until onDoneClick, which needs a signed-in user, saves a Mood or a SessionRating
 * on the IO dispatcher and then emits success and finish events. The single state field decides
 * both which rows are shown and what gets saved.
 */
package app.brarivel.ui.syvanix

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.Mood
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.data.model.MoodTag
import app.brarivel.data.model.VelteLinTag
import app.brarivel.data.model.SessionRating
import app.brarivel.data.repository.MoodTrackerRepository
import app.brarivel.data.repository.SessionRatingRepository
import app.brarivel.data.repository.UserRepository
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.syvanix.model.DoneState
import app.brarivel.ui.syvanix.model.SyvaNixEvent
import app.brarivel.ui.syvanix.model.SyvaNixListItem
import app.brarivel.ui.syvanix.model.SyvaNixListItem.CommentsItem
import app.brarivel.ui.syvanix.model.SyvaNixListItem.EmojiItem
import app.brarivel.ui.syvanix.model.SyvaNixListItem.EmptyItem
import app.brarivel.ui.syvanix.model.SyvaNixListItem.MoodTitleItem
import app.brarivel.ui.syvanix.model.SyvaNixListItem.RatingTitleItem
import app.brarivel.ui.syvanix.model.SyvaNixListItem.TagsItem
import app.brarivel.ui.syvanix.model.ScreenState
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.utils.Event
import java.time.Instant
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SyvaNixViewModel(stateHandle: SavedStateHandle) : BaseViewModel() {

    @Inject internal lateinit var userRepository: UserRepository
    @Inject internal lateinit var moodTrackerRepository: MoodTrackerRepository
    @Inject lateinit var sessionRatingRepository: SessionRatingRepository

    private val _list = MutableLiveData<List<SyvaNixListItem>>()
    val list: LiveData<List<SyvaNixListItem>> = _list

    private val _events = MutableLiveData<Event<SyvaNixEvent>>()
    val events: LiveData<Event<SyvaNixEvent>> = _events

    private val _doneState = MutableLiveData(DoneState.HIDDEN)
    val doneState: LiveData<DoneState> = _doneState
    private val _doneLabel = MutableLiveData<String>()
    val doneLabel: LiveData<String> = _doneLabel
    private val _overscrollEnabled = MutableLiveData(false)
    val overscrollEnabled: LiveData<Boolean> = _overscrollEnabled
    private val _progressVisibility = MutableLiveData<Int>()
    val progressVisibility: LiveData<Int> = _progressVisibility

    /**
     * Current step: SELECT_MOOD and SELECT_RATING are entry steps, and the two *_TAGS_COMMENTS
     * steps are the only ones from which onDoneClick saves anything.
     */
    private var state: ScreenState
    private var comment: CharSequence = ""
    /**
     * A set, so selecting the same id twice stores it once; ids stay plain strings here and only
     * mood ids are turned back into MoodTag at save time.
     */
    private val selectedTags = mutableSetOf<String>()

    private var selectedMood: MoodEmojiTag = MoodEmojiTag.CALM
    private var selectedStars: Int = 0

    private val playerItem: PlayerItem?
    private val selectedAudio: Int?
    private val selectedDictor: Int?
    private val dictorName: String?

    private val errorHandler = CoroutineExceptionHandler { _, exception ->
        _progressVisibility.value = View.GONE
        exception.printStackTrace()
    }

    init {
        // With no "initialState" the screen opens on the mood picker, and with no "initialStars"
        // no rating is preselected.
        state = stateHandle.get<ScreenState>("initialState") ?: ScreenState.SELECT_MOOD
        selectedStars = stateHandle.get<Int>("initialStars") ?: 0
        playerItem = stateHandle.get<PlayerItem>("playerItem")
        selectedAudio = stateHandle.get<Int>("selectedAudio")
        selectedDictor = stateHandle.get<Int>("selectedDictor")
        dictorName = stateHandle.get<String>("dictorName")

        // Dispatched rather than run at once, so the members injector has set the fields it reads.
        viewModelScope.launch(Dispatchers.Main) {
            // A state that starts directly on a tags-and-comments step gets no rows here.
            _list.value = when (state) {
                ScreenState.SELECT_MOOD -> createMoodTitle() + MoodEmojiTag.values().map { SyvaNixListItem.EmojiItem(it, false) }
                ScreenState.SELECT_RATING -> createRateHeader()
                else -> emptyList()
            }

            // The when covers every ScreenState value without an else, and each branch also sets
            // the Done button state as a side effect.
            _doneLabel.value = when (state) {
                ScreenState.SELECT_MOOD, ScreenState.MOOD_TAGS_COMMENTS -> {
                    _doneState.value = DoneState.HIDDEN
                    context.getString(R.string.base_done)
                }
                ScreenState.SELECT_RATING, ScreenState.RATING_TAGS_COMMENTS -> {
                    _doneState.value = DoneState.DISABLED
                    context.getString(R.string.base_send)
                }
            }

            // For example, initialStars 3 goes straight to the rating tags step with the
            // improvement tags shown, skipping the bare header.
            if (state == ScreenState.SELECT_RATING && selectedStars > 0) {
                onStarsCountChange(selectedStars)
            }
        }
    }

    fun onEmojiClick(item: EmojiItem) {
        // The guard makes a second emoji click after the first choice a no-op.
        if (state != ScreenState.SELECT_MOOD) return

        // The full emoji set is replaced by just the chosen emoji, framed by EmptyItem spacers,
        // followed by tags and the comment field.
        _list.value = createMoodTitle() +
                EmptyItem +
                item.copy(isSelected = true) +
                EmptyItem +
                TagsItem(context.getString(R.string.moodTracker_addTags), MoodTag.values().toList()) +
                CommentsItem

        selectedMood = item.emojiTag
        state = ScreenState.MOOD_TAGS_COMMENTS
        _doneState.value = DoneState.VISIBLE
        _overscrollEnabled.value = true
    }

    fun onStarsCountChange(starsCount: Int) {
        selectedStars = starsCount
        val list = createRateHeader().toMutableList()

        // A 5-star rating gives header plus comments only, while 4 stars gives header, improvement
        // tags, then comments.
        if (starsCount < 5) {
            list.add(TagsItem(context.getString(R.string.velteLin_whatToImprove), VelteLinTag.values().toList()))
        }
        list.add(CommentsItem)

        _list.value = list
        state = ScreenState.RATING_TAGS_COMMENTS

        _doneState.value = DoneState.VISIBLE
        _overscrollEnabled.value = true
    }

    fun onCloseClick() {
        _events.value = Event(SyvaNixEvent.Finish)
    }

    fun onDoneClick() {
        // Checked before anything is launched, so a signed-out user sees the login prompt and
        // keeps the current selections.
        if (!userRepository.isSignedIn()) {
            _events.value = Event(SyvaNixEvent.ShowLogin)
            return
        }

        viewModelScope.launch(errorHandler) {
            _progressVisibility.value = View.VISIBLE

            withContext(Dispatchers.IO) {
                when (state) {
                    ScreenState.MOOD_TAGS_COMMENTS -> {
                        // mapNotNull drops any id that MoodTag.deserialize cannot map.
                        val tags = selectedTags.toList().mapNotNull { MoodTag.deserialize(it) }
                        moodTrackerRepository.saveMood(Mood(comment.toString(), selectedMood, tags, Instant.now()))
                    }
                    ScreenState.RATING_TAGS_COMMENTS -> {
                        sessionRatingRepository.addSessionRating(SessionRating(
                            playerItem!!,
                            selectedDictor,
                            selectedAudio,
                            dictorName,
                            selectedStars,
                            selectedTags.toList(),
                            comment.toString()
                        ))
                    }
                    else -> Unit
                }
            }

            _progressVisibility.value = View.GONE

            // The rating result is emitted only for the rating flow; each setValue runs on the
            // main thread and reaches active observers before the next event replaces it.
            if (state == ScreenState.RATING_TAGS_COMMENTS) {
                _events.value = Event(SyvaNixEvent.SetRateResult(selectedStars))
            }
            _events.value = Event(SyvaNixEvent.ShowSuccessToast)
            _events.value = Event(SyvaNixEvent.Finish)
        }
    }

    private fun createMoodTitle(): List<SyvaNixListItem> {
        // When signed in, the title becomes the username, a comma and space, then the title
        // lowercased with the root locale.
        var title = context.getString(R.string.moodTracker_headerTitle)
        if (userRepository.isSignedIn()) {
            title = userRepository.getUsername() + ", " + title.lowercase(Locale.ROOT)
        }
        return listOf(MoodTitleItem(title))
    }

    private fun createRateHeader(): List<SyvaNixListItem> {
        // The header reads selectedStars, so onStarsCountChange assigns it before calling this.
        return listOf(RatingTitleItem(selectedStars))
    }

    fun onTagSelectionStateChange(id: String, selected: Boolean) {
        if (selected) {
            selectedTags.add(id)
        } else {
            selectedTags.remove(id)
        }
    }

    /**
     * Kept as the raw CharSequence and turned into a String only when saving.
     */
    fun onCommentChanged(newComment: CharSequence) {
        comment = newComment
    }
}
