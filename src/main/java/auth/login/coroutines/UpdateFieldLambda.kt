/*
 * State reducer that writes one text field into viewModel.value through
 * LoginViewModel.updateField.
 */
package auth.login.coroutines

import app.brarivel.data.model.TextField

class UpdateFieldLambda(
    val viewModel: LoginViewModel,
    val field: TextField,
) : (LoginScreenState) -> LoginScreenState {
    override fun invoke(state: LoginScreenState): LoginScreenState =
        LoginViewModel.updateField(viewModel.value, field)
}
