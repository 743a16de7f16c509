/*
 * A state reducer that ignores its argument. It copies the view model's current state and sets the
 * rating block to the given rating with true.
 */
package app.brarivel.sessionend

class SessionEndLoadingMapper(
    private val viewModel: SessionEndViewModel,
    private val rating: Int,
) :
    (SessionEndState) -> SessionEndState {
    override fun invoke(currentState: SessionEndState) =
        viewModel.value.copy(ratingBlock = RatingBlock(rating, true))
}
