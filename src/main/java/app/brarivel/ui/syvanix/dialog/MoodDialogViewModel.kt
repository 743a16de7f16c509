/*
 * Drives a mood-rating dialog that counts down from 7 and then hands off to the player. On
 * creation it logs a shown event with the source read from saved state and stores the current time
 * in preferences. Property initializers and init run in declaration order, so both happen before
 * the countdown coroutine starts. When the countdown ends, or when navigateToPlayer is called
 * earlier, the view model posts a player event carrying the saved item and exit-alert flag, then a
 * finish event.
 */
package app.brarivel.ui.syvanix.dialog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.brarivel.data.model.AnalyticsEvent
import app.brarivel.data.model.From
import app.brarivel.ui.player.model.PlayerItem
import viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.downloads.AnalyticsTracker
import moodstate.MoodDialogState
import app.content.strapi.StorageDataSource
import java.util.Date

class MoodDialogViewModel(
    savedStateHandle: SavedStateHandle,
    val storageDataSource: StorageDataSource,
    private val metricsRepository: AnalyticsTracker,
) : BaseViewModel<MoodDialogState, MoodEvent>(MoodDialogState(seconds = 7)) {
    /**
     * Both arguments are required: a missing key makes the !! throw during construction.
     */
    private val dialogItem: PlayerItem = savedStateHandle["mood_dialog_item"]!!
    private val alertOnExit: Boolean = savedStateHandle["alert_on_player_exit"]!!

    var hasShownAlert: Boolean = false

    init {
        // Track mood tracker shown
        val fromValue = savedStateHandle.get<String>("mood_dialog_from")
            ?.let { fromName -> From.values().find { it.name == fromName } }
            ?: From.UNKNOWN
        // A missing or unrecognised source name is logged as From.UNKNOWN.
        metricsRepository.trackEvent(AnalyticsEvent.MoodTrackerShown(fromValue))

        // Save when the dialog was shown
        storageDataSource.prefs.edit()
            .putLong("mood_dialog_shown_time", Date().time)
            .apply()
    }

    val countdownJob: Job? = viewModelScope.launch {
        // Timing: 7 is shown at 0 s and 1 at 6 s. The loop ends at 7 s, and navigation fires at
        // 7.5 s.
        for (seconds in 7 downTo 1) {
            updateState { MoodDialogState(seconds) }
            delay(1000L)
        }
        delay(500L)
        navigateToPlayer()
    }

    fun navigateToPlayer() {
        // Stops an unfinished countdown so navigation is not triggered a second time. The side
        // effects run in a new coroutine, so cancelling the countdown from inside itself does not
        // stop them.
        countdownJob?.cancel()
        viewModelScope.launch {
            postSideEffect(MoodEvent.ShowPlayerEvent(dialogItem, alertOnExit))
            // The pause keeps FinishEvent after ShowPlayerEvent.
            delay(100L)
            postSideEffect(MoodEvent.FinishEvent)
        }
    }
}
