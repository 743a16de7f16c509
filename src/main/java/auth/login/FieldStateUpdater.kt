/*
 * A state mapper that returns LoginViewModel's current value with one TextField swapped in;
 * sign-up submission uses it once per field.
 */
package auth.login

import app.brarivel.data.model.TextField

/**
 * Applies the validated state (including error messages) to the field after a submit attempt.
 * Replaces [field] in the current state of [state]; the state passed to [invoke] is not used.
 */
class FieldStateUpdater(
    val state: LoginViewModel,
    val field: TextField
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return LoginViewModel.withTextFieldUpdated(state.value, field)
    }
}
