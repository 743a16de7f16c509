package player

import app.brarivel.ui.player.v2.ProgramDuration
import app.brarivel.ui.session.end.SessionEndData

/**
 * One-off events from the view model, handled by PlayerEffectHandler. Data objects carry nothing;
 * data classes carry what the handler, target screen or dialog passes on.
 */
sealed class PlayerEvent {
    data object NavigateBack : PlayerEvent()

    data object ShowStopSleepTimer : PlayerEvent()

    data object ShowSetUpSleepTimer : PlayerEvent()

    data object ShowBackgroundMusicBottomSheet : PlayerEvent()

    data object ShowLogin : PlayerEvent()

    data object ShowRemoveDownloadDialog : PlayerEvent()

    data object ShowDownloadError : PlayerEvent()

    data object ShowFunctionTooltip : PlayerEvent()

    data object ShowVoiceTooltip : PlayerEvent()

    data class NavigateToShare(
        val image: String,
        val title: String,
        val subtitle: String,
        val isInstagramEnabled: Boolean
    ) : PlayerEvent()

    data class NavigateToMeditationEndScreen(val data: SessionEndData) : PlayerEvent()

    data class NavigateToSelvaTor(val dictorId: Long) : PlayerEvent()

    /**
     * The ArrayList is handed unchanged to the select-program dialog.
     */
    data class ShowSelectProgram(val durationItems: ArrayList<ProgramDuration>) : PlayerEvent()
}
