/*
 * Immutable screen state that is replaced through updateState.
 */
package breathing

/**
 * Defaults start as PLAYING with an empty title and the timer showing "00:00".
 */
data class BreathingPlayerScreenState(
	val title: String = "",
	val isFavourite: Boolean = false,
	val playerState: playback.PlayerState = playback.PlayerState.PLAYING,
	val timerText: String? = "00:00",
	val isMelodyEnabled: Boolean = false,
	val backgroundMusicIcon: Int? = null,
	val isSessionCompleted: Boolean = false
)
