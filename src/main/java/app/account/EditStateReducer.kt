/*
 * Chooses its behaviour by kind, with both inputs passed untyped in first and second: kind 0
 * returns a name-edit state with a validation error set, and any other kind starts an animation
 * and returns a dispose result.
 */
package app.account

import animation.AnimatedValues
import app.brarivel.lookup.ValidationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import onboarding.OnboardingPage

class EditStateReducer(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    // Kind 0 puts the validation message on the name field; any other kind launches a block on the given scope.
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws if value is not an AccountEditState; otherwise value goes unused.
                value as AccountEditState
                val state = first as AccountEditState.EditName
                val error = (second as ValidationResult).message
                val field = state.nameField.copy(error = error)
                AccountEditState.EditName(field)
            }
            else -> {
                value as OnboardingPage?
                val values = second as AnimatedValues
                (first as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    values.animate()
                }
                AnimatedValues.DisposeResult()
            }
        }
    }
}
