/*
 * Sealed set of one-shot events for the set screen: objects carry no data, while classes carry the
 * From origin plus the login, mood, player, paywall or set target.
 */
package app.brarivel.ui.set.model

import app.brarivel.data.model.From
import app.brarivel.data.model.XMLSet
import app.brarivel.ui.player.model.PlayerItem

sealed class SetEvent {
    object ShowFirstTooltip : SetEvent()
    object ShowPreviousMeditationsTooltip : SetEvent()
    class ShowLogin(val from: From) : SetEvent()
    class ShowMoodPopup(val item: PlayerItem) : SetEvent()
    class ShowPlayer(val item: SetListItem.MeditationItem, val from: From) : SetEvent()
    class ShowPaywall(val from: From) : SetEvent()
    class ShowSet(val set: XMLSet, val from: From) : SetEvent()
    object ShowMood : SetEvent()
}
