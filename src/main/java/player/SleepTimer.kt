/*
 * Carries the sleep timer's remaining time as ready-to-show text.
 */
package player

internal data class SleepTimer(
    val leftTime: String
)
