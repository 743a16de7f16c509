/*
 * Adapts a LoginViewModel to OnFocusChange by forwarding each focus flag unchanged to
 * onSecondFocusChange.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.common.presentation.binding.data.OnFocusChange

class LoginViewModelLambda3(private val model: LoginViewModel): OnFocusChange {
    override fun invoke(isFocused: Boolean)
    {
        return model.onSecondFocusChange(isFocused)
    }
}
