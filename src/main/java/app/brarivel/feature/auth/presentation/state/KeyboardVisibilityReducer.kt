/*
 * Copies the keyboard visibility flag from a keyboard-change intent into state and leaves the
 * scenario untouched.
 */
package app.brarivel.feature.auth.presentation.state

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class KeyboardVisibilityReducer(
    private val intent: Intent
) : (SimpleContext<State>) -> State {

    override fun invoke(context: SimpleContext<State>): State {
        // Any other intent type throws ClassCastException.
        val isVisible = (intent as Intent.ProcessKeyboardVisibilityChanged).isKeyboardVisible
        return context.state.copy(isKeyboardVisible = isVisible)
    }
}
