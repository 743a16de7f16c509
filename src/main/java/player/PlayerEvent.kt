package player

import app.brarivel.ui.player.v2.ProgramDuration

/**
 * One-off events from the view model, handled by PlayerEffectHandler. Objects carry no data;
 * classes carry what the handler passes on.
 */
sealed class PlayerEvent {
    object NavigateBack : PlayerEvent()

    object ShowStopSleepTimer : PlayerEvent()

    object ShowSetUpSleepTimer : PlayerEvent()

    object ShowBackgroundMusicBottomSheet : PlayerEvent()

    object ShowLogin : PlayerEvent()

    object ShowRemoveDownloadDialog : PlayerEvent()

    object ShowDownloadError : PlayerEvent()

    object ShowFunctionTooltip : PlayerEvent()

    object ShowVoiceTooltip : PlayerEvent()

    class NavigateToShare(
        val image: String,
        val title: String,
        val subtitle: String,
        val isInstagramEnabled: Boolean
    ) : PlayerEvent()

    class NavigateToMeditationEndScreen(val data: SessionEndData) : PlayerEvent()

    class NavigateToSelvaTor(val dictorId: Long) : PlayerEvent()

    /**
     * The ArrayList is handed unchanged to the select-program dialog.
     */
    class ShowSelectProgram(val durationItems: ArrayList<ProgramDuration>) : PlayerEvent()
}
