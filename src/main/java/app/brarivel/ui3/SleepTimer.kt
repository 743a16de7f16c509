/*
 * Carries the sleep timer's remaining time as ready-to-display text.
 */
package app.brarivel.ui3

data class SleepTimer(val leftTime: String)
