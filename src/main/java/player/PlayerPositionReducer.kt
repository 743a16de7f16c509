/*
 * Returns a copy of the state in which only progress is set to the given position.
 */
package player

class PlayerPositionReducer(private val position: Float) : Reducer<PlayerScreenState> {
    override fun invoke(state: PlayerScreenState): PlayerScreenState {
        return state.copy(progress = position)
    }
}
