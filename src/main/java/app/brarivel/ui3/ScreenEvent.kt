/*
 * Events a screen consumes: each subtype names a navigation target or a dialog, sheet or tooltip
 * to show, and its fields carry what the receiver needs. Because the class is sealed, a when over
 * ScreenEvent can be exhaustive, so adding a subtype makes every such handler cover it.
 */
package app.brarivel.ui3

import app.brarivel.ui.session.end.SessionEndData

/**
 * События экрана.
 */
sealed class ScreenEvent {
    data class NavigateToSelvaTor(val dictorId: Long) : ScreenEvent()

    /**
     * The element type is erased to ArrayList<*>, so receivers must cast the items themselves.
     */
    data class ShowSelectProgram(val durationItems: ArrayList<*>) : ScreenEvent()

    data object ShowFunctionTooltip : ScreenEvent()

    data object ShowVoiceTooltip : ScreenEvent()

    data class NavigateToMeditationEndScreen(val data: SessionEndData) : ScreenEvent()

    data class NavigateToShare(
        val image: String,
        val title: String,
        val subtitle: String,
        val isInstagramEnabled: Boolean,
    ) : ScreenEvent()

    data object NavigateBack : ScreenEvent()

    data object ShowLogin : ScreenEvent()

    data object ShowRemoveDownloadDialog : ScreenEvent()

    data object ShowDownloadError : ScreenEvent()

    data object ShowSetUpSleepTimer : ScreenEvent()

    data object ShowStopSleepTimer : ScreenEvent()

    /** Открывает sheet с фоновой музыкой. */
    data object ShowBackgroundMusicBottomSheet : ScreenEvent()
}
