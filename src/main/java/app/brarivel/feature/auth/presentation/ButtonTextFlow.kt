/*
 * Turns each auth state into the label of the main button by picking a string resource from the
 * current scenario.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.R
import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithEmail
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The view model's context is read again on every emission, so each label is resolved with
 * whatever context the view model holds at that moment.
 */
internal class ButtonTextFlow(
    private val source: Flow<State>,
    private val viewModel: LoginViewModel,
) : Flow<String> by source.map({ with(viewModel.context) {
    // Only four scenario subtypes get their own label; any other scenario falls back to
    // R.string.empty.
    when (it.scenario) {
        is AuthWithPhoneNumber.MainDataEntry -> getString(R.string.base_continue)
        is AuthWithPhoneNumber.VerificationCodeEntry -> getString(R.string.auth_phone_code_button_text)
        is AuthWithEmail.SignUp -> getString(R.string.login_signUp)
        is AuthWithEmail.SignIn -> getString(R.string.login_logIn)
        else -> getString(R.string.empty)
    }

} }) {
}
