/*
 * Lists the one-shot events the breathing player view model posts for the screen to act on. These
 * are navigation targets and modal sheets. BreathingPlayerEventCollector handles each subtype
 * exhaustively.
 */
package breathing2

import app.brarivel.ui.session.end.SessionEndData

sealed class BreathingPlayerEvent {
    // Навигация
    data object NavigateBack : BreathingPlayerEvent()
    /**
     * The collector forwards image as two separate arguments of the share dialog.
     */
    data class NavigateToShare(
        val image: String,
        val title: String,
        val subtitle: String,
        val isInstagramEnabled: Boolean
    ) : BreathingPlayerEvent()
    data class NavigateToSessionEnd(
        val data: SessionEndData
    ) : BreathingPlayerEvent()
    // Модалки и диалоги
    data object ShowBackgroundMusicBottomSheet : BreathingPlayerEvent()

    data object ShowSetUpSleepTimer : BreathingPlayerEvent()
    data object ShowStopSleepTimer : BreathingPlayerEvent()
    data object ShowLogin : BreathingPlayerEvent()
}
