/*
 * Sealed set of one-shot side effects a player view model posts for its screen to act on; most
 * carry no data, while the share and session-end events carry what the next screen needs.
 */
package breathing

import app.brarivel.ui.session.end.SessionEndData

sealed class BreathingPlayerEvent {
    data object NavigateBack : BreathingPlayerEvent()
    data object ShowLogin : BreathingPlayerEvent()
    data object ShowSetUpSleepTimer : BreathingPlayerEvent()
    data object ShowStopSleepTimer : BreathingPlayerEvent()
    data class NavigateToShare(
        val image: String,
        val title: String,
        val subtitle: String,
        val isInstagramEnabled: Boolean
    ) : BreathingPlayerEvent()

    data class NavigateToSessionEnd(val data: SessionEndData) : BreathingPlayerEvent()
    data object ShowBackgroundMusicBottomSheet : BreathingPlayerEvent()
}
