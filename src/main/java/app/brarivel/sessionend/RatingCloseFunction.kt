/*
 * Exposes the view model's onRatingClose as a no-argument callback that a fragment result listener
 * can hold.
 */
package app.brarivel.sessionend

class RatingCloseFunction(private val receiver: SessionEndViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onRatingClose()
    }
}
