/*
 * Lists the events the mood dialog view model sends its fragment. The two cases without data are
 * singletons with fixed toString and hashCode, and ShowPlayerEvent carries the item to play.
 */
package app.brarivel.ui.syvanix.dialog

import app.brarivel.ui.player.model.PlayerItem

sealed class MoodEvent {
    object FinishEvent : MoodEvent() {
        override fun toString() = "Finish"

        override fun hashCode() = 316811797
    }

    object ShowMoodScreenEvent : MoodEvent() {
        override fun toString() = "ShowMoodScreen"

        override fun hashCode() = 1031629986
    }

    data class ShowPlayerEvent(val item: PlayerItem, val alertOnExit: Boolean) : MoodEvent() {
        override fun toString() = "ShowPlayer(item=$item, alertOnExit=$alertOnExit)"
    }
}
