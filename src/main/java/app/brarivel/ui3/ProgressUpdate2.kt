/*
 * Reducer that copies the state with durationMs replaced by the given position, keeping every
 * other field.
 */
package app.brarivel.ui3

class ProgressUpdate2(private val position: Long) : Function1<PlayerScreenState, PlayerScreenState> {
    override fun invoke(current: PlayerScreenState): PlayerScreenState {
        return current.copy(durationMs = position)
    }
}
