/*
 * Handles an edit to a login text field by validating it and handing the marked, validated copy to
 * the view model as a LoginFieldUpdate.
 */
package auth.login

import app.brarivel.data.model.TextField
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Marks a field as changed and validates its current value.
 */
class FieldValidationHandler(
    arity: Int,
    boundReceiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any, Any> {

    override fun invoke(p0: Any): Any {
        val viewModel = receiver as LoginViewModel
        val field = p0 as TextField
        val validator = field.validator
        // generate error message by value of field
        val validationResult = validator?.resolve(field.value)

        // copy new field with its validationResult
        val currentField = field.copy(
            wasChanged = true,
            errorMessage = validationResult?.errorMessage
        )
        viewModel.updateState(LoginFieldUpdate(1, viewModel, currentField))
        return Unit
    }
}
