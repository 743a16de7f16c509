package player

import app.brarivel.ui.session.end.SessionEndData

/**
 * One-shot player events; data objects carry nothing, data classes carry what the target screen or
 * dialog needs.
 */
sealed class PlayerEvent {
    data object ShowLogin : PlayerEvent()
    data object ShowDownloadError : PlayerEvent()
    data class NavigateToMeditationEndScreen(val data: SessionEndData) : PlayerEvent()
    data object NavigateBack : PlayerEvent()
    data object ShowSetUpSleepTimer : PlayerEvent()
    data object ShowStopSleepTimer : PlayerEvent()
    data object ShowBackgroundMusicBottomSheet : PlayerEvent()
    data object ShowRemoveDownloadDialog : PlayerEvent()
    data object ShowVoiceTooltip : PlayerEvent()
    data object ShowFunctionTooltip : PlayerEvent()
    /**
     * Uses ArrayList specifically, so callers must build one rather than pass any List.
     */
    data class ShowSelectProgram(val durationItems: ArrayList<PlayerDurationItem>) : PlayerEvent()
    data class NavigateToShare(val image: String, val title: String, val subtitle: String, val isInstagramEnabled: Boolean) : PlayerEvent()
    data class NavigateToSelvaTor(val dictorId: Long) : PlayerEvent()
}
