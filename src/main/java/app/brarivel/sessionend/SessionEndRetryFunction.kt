/*
 * Exposes the view model's close method as a no-argument callback.
 */
package app.brarivel.sessionend

class SessionEndRetryFunction(private val receiver: SessionEndViewModel) : () -> Unit {
    override fun invoke() {
        receiver.close()
    }
}
