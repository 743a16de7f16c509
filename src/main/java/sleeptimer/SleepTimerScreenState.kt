/*
 * The sleep timer's remaining time in milliseconds, shared between the playback service, which
 * counts it down, and the screens that show it; null while no timer runs.
 */
package sleeptimer

import kotlinx.coroutines.flow.MutableStateFlow

class SleepTimerScreenState {
    val state = MutableStateFlow<Long?>(null)
}
