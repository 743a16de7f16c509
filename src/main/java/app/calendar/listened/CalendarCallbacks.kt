/*
 * Runs one of two actions, chosen by kind and applied to target. Kind 0 toggles the
 * check-in-before-session setting on a CalendarViewModel, saves a preference, posts a success
 * message and then flips the state. Any other kind advances a MeditationPlayer's position and
 * restarts the track when a full duration has elapsed.
 */
package app.calendar.listened

import app.background.MeditationPlayer
import app.brarivel.R
import glide.Text

/**
 * target must match kind: a CalendarViewModel for 0 and a MeditationPlayer otherwise, or the cast
 * throws ClassCastException.
 */
private class CalendarCallbacks(
    private val kind: Int,
    private val target: Any,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = target as CalendarViewModel
                val enabled = vm.value.isCheckInBeforeSession
                // Reads the value before the toggle, so the saved flag is the inverse of the new
                // setting: switching check-in on (false to true) stores false.
                vm.storageDataSource.preferences.edit().putBoolean("never_show_mood_popup", enabled).apply()

                // The message describes the state after the toggle, so a currently disabled
                // setting gets the enable texts.
                val text = if (!vm.value.isCheckInBeforeSession) {
                    Text.Joined(
                        texts = listOf(
                            Text.ShareText(R.string.calendar_explainer_checkIn_enable_title),
                            Text.ShareText(R.string.calendar_explainer_checkIn_enable_subtitle),
                        ),
                        separator = ". ",
                    )
                } else {
                    Text.Joined(
                        texts = listOf(
                            Text.ShareText(R.string.calendar_explainer_checkIn_disable_title),
                            Text.ShareText(R.string.calendar_explainer_checkIn_disable_subtitle),
                        ),
                        separator = ". ",
                    )
                }

                vm.postSideEffect(
                    CalendarEvent.ShowSuccessMessage(
                        message = text,
                    )
                )

                // The flip comes last because the preference and the message above both read the
                // old value.
                vm.updateState {
                    copy(
                        isCheckInBeforeSession = !isCheckInBeforeSession,
                    )
                }
            }

            else -> {
                val player = target as MeditationPlayer
                if (!player.paused) {
                    // Each run counts as 100 ms of playback.
                    player.positionMs += 100
                    // The zero check keeps rem from dividing by zero. With durationMs 5000,
                    // positions 5000, 10000 and so on restart playback.
                    if (player.durationMs != 0L && player.positionMs.rem(player.durationMs) == 0L) {
                        player.exoPlayer.seekTo(0)
                        player.exoPlayer.volume = 1f
                        // The next tick waits for one full track length, or 3000 ms while the
                        // player reports no positive duration.
                        player.handler.postDelayed(
                            app.background.OpenTickRunnable(player, 2),
                            if (player.exoPlayer.duration > 0) {
                                player.exoPlayer.duration
                            } else {
                                3000
                            },
                        )
                    }
                }
            }
        }
    }
}
