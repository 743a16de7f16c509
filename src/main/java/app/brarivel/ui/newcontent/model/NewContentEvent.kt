/*
 * Actions the new content UI can ask for: open the player, the subscription screen, a meditation
 * set or a music set, or close; cases that carry data are classes and the others are singletons.
 */
package app.brarivel.ui.newcontent.model

import app.brarivel.data.model.XMLMusicSet
import app.brarivel.data.model.XMLSet
import app.brarivel.ui.player.model.PlayerItem

sealed class NewContentEvent {

    class StartPlayer(val playerItem: PlayerItem) : NewContentEvent()
    object StartSubscriptionScreen : NewContentEvent()
    object Close : NewContentEvent()
    class StartMeditationSetScreen(val set: XMLSet) : NewContentEvent()
    class StartMusicSetScreen(val musicSet: XMLMusicSet) : NewContentEvent()
}
