/*
 * Wraps the view model's rating close handler as a no-argument function object.
 */
package sessionend

private class RatingCloseFunction(
    private val viewModel: SessionEndViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onRatingClose()
    }
}
