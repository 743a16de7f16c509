/*
 * Reacts to a focus change by validating the text field that was left and pushing the result into
 * LoginViewModel state as a LoginStateUpdate.
 */
package auth.login

import app.brarivel.data.model.TextField
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Validates a field once it loses focus, provided it has already been changed.
 */
class TextFieldChangeHandler(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), q20.n_2<Any, Boolean, Any> {

    override fun invoke(p0: Any, p1: Boolean): Any {
        val viewModel = receiver as LoginViewModel
        val field = p0 as TextField
        val isFocused = p1
        // Gaining focus, or leaving an untouched field, changes nothing. A field without a
        // validator gets a null error message, which clears any earlier one.
        if (!isFocused && field.wasChanged) {
            // find validator for field that has lost focus
            val validator = field.validator
            // generate error message by value of field
            val errorMessage = validator?.resolve(field.textState.c().c.toString())
                ?.errorMessage
            val currentField = field.copy(errorMessage = errorMessage)
            viewModel.updateState(LoginStateUpdate(0, viewModel, currentField))
        }
        return Unit
    }
}
