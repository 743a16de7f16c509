/*
 * A function object that copies the view model's current state, selecting a rating block at index
 * and clearing loading.
 */
package sessionend

class ValueUpdater(val state: SessionEndViewModel, val index: Int) : (SessionEndState) -> SessionEndState {
    override fun invoke(it: SessionEndState): SessionEndState {
        return state.value.copy(
            ratingBlock = RatingBlock(index,  true),
            isLoading = false
        )
    }
}
