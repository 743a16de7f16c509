package moodstate

/**
 * State of the mood dialog: the seconds left on its countdown to the player.
 */
data class MoodDialogState(val seconds: Int)
