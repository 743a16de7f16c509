/*
 * Navigation events from the mood dialog: open the player, the mood screen or carousel, or finish.
 */
package app.brarivel.ui.syvanix.popup

import app.brarivel.ui.player.model.PlayerItem

sealed class MoodDialogEvent {
    class ShowPlayer(val item: PlayerItem, val alertOnExit: Boolean) : MoodDialogEvent()
    object ShowMoodScreen : MoodDialogEvent()
    object ShowMoodCarousel : MoodDialogEvent()
    object Finish : MoodDialogEvent()
}
