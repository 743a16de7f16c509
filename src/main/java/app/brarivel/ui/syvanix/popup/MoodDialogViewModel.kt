/*
 * Drives the mood prompt shown before the player. It exposes one mood card, counts down for about
 * seven seconds and then emits ShowPlayer followed by Finish. The countdown runs on a Timer thread
 * and hands its final events to the main thread through a Handler. Adding a mood cancels the
 * countdown so the player opens on the next onResume, while skip and never-show open it at once.
 */
package app.brarivel.ui.syvanix.popup

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.brarivel.R
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.ui.base.BaseViewModel
import app.brarivel.ui.foryou.ForYouCardAdapter
import app.brarivel.ui.foryou.model.ForYouCard
import app.brarivel.ui.player.model.PlayerItem
import app.brarivel.ui.utils.Event
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class MoodDialogViewModel(private val savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * Used only by the click handlers, so it must be injected before any of them runs.
     */
    @Inject
    lateinit var storageDataSource: StorageDataSource

    /**
     * Both arguments are required; creating the view model without them throws
     * NullPointerException.
     */
    private val selectedItem = savedStateHandle.get<PlayerItem>("item")!!
    private val showAlertOnPlayerExit = savedStateHandle.get<Boolean>("alertOnPlayerExit")!!
    private val _dialogTimerText = MutableLiveData<String>()
    val dialogTimerText: LiveData<String> = _dialogTimerText
    private val _moodCard = MutableLiveData<List<ForYouCard>>()
    val moodCard: LiveData<List<ForYouCard>> = _moodCard
    private val _events = MutableLiveData<Event<MoodDialogEvent>>()
    val events: LiveData<Event<MoodDialogEvent>> = _events

    private val timer = Timer()

    private val mainThreadHandler = Handler(Looper.getMainLooper())

    private var needToStartPlayer = false

    init {
        _moodCard.value = listOf(ForYouCard(
            -1,
            "file:///android_asset/pictures/moodchecker-card.jpg",
            context.getString(R.string.main_sections_moodTrackerSection_title),
            context.getString(R.string.main_sections_moodTrackerSection_subtitle),
            false,
            false,
            false,
            ForYouCardAdapter.Size.LARGE,
            null
        ))

        val secondsString = context.getString(R.string.base_second)

        // Counts down once per second, then opens the player automatically
        timer.schedule(object : TimerTask() {
            // Ticks at 0, 1000, 2000 ms and so on show 7 down to 0; the tick that shows 0 drops
            // the count to -1, so the player opens about seven seconds in.
            private var remainingTime = 7

            override fun run() {
                // Uses postValue because this runs on the Timer thread, where setting value
                // directly throws.
                _dialogTimerText.postValue("${remainingTime--} $secondsString")

                if (remainingTime < 0) {
                    timer.cancel()

                    // The events use value, which must be set on the main thread; set back to
                    // back, active observers get ShowPlayer before Finish.
                    mainThreadHandler.post {
                        _events.value = Event(MoodDialogEvent.ShowPlayer(selectedItem, showAlertOnPlayerExit))
                        _events.value = Event(MoodDialogEvent.Finish)
                    }
                }
            }
        }, 0, 1000)
    }

    override fun onCleared() {
        // Stops the countdown so it cannot fire after the view model is gone; cancelling an
        // already cancelled Timer has no effect.
        timer.cancel()
        super.onCleared()
    }

    fun onMoodDialogAddMoodClick() {
        if (storageDataSource.isMoodCarouselShown()) {
            _events.value = Event(MoodDialogEvent.ShowMoodScreen)
        } else {
            _events.value = Event(MoodDialogEvent.ShowMoodCarousel)
        }
        // Makes the next onResume open the player, and the countdown is cancelled so it does not
        // open the player first.
        needToStartPlayer = true
        timer.cancel()
    }

    fun onMoodDialogNeverShowClick() {
        storageDataSource.setNeverShowMoodPopup(true)
        _events.value = Event(MoodDialogEvent.ShowPlayer(selectedItem, showAlertOnPlayerExit))
        _events.value = Event(MoodDialogEvent.Finish)
    }

    fun onMoodDialogSkipClick() {
        _events.value = Event(MoodDialogEvent.ShowPlayer(selectedItem, showAlertOnPlayerExit))
        _events.value = Event(MoodDialogEvent.Finish)
    }

    fun onResume() {
        if (needToStartPlayer) {
            _events.value = Event(MoodDialogEvent.ShowPlayer(selectedItem, showAlertOnPlayerExit))
            _events.value = Event(MoodDialogEvent.Finish)

            needToStartPlayer = false
        }
    }
}
