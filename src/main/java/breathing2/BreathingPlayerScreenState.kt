/*
 * Holds a snapshot of the player screen. The defaults describe a playing session with an empty
 * title and timer text "00:00".
 */
package breathing2

import player.PlayerState

data class BreathingPlayerScreenState(
    val title: String = "",
    val isFavourite: Boolean = false,
    val playerState: PlayerState = PlayerState.PLAYING,
    val timerText: String? = "00:00",
    val isMelodyEnabled: Boolean = false,
    val backgroundMusicIcon: Int? = null,
    val isSessionCompleted: Boolean = false
)
