/*
 * One row of a day in the calendar history: a listened session (ListenedContentEntry) or a saved
 * mood (MoodItem).
 */
package calendar

import app.brarivel.data.model.HasDate

sealed interface HistoryEntry : HasDate
