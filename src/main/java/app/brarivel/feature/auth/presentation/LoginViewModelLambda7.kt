/*
 * Adapts a LoginViewModel to OnFocusChange by forwarding each focus flag unchanged to
 * onFourthFocusChange.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.common.presentation.binding.data.OnFocusChange

class LoginViewModelLambda7(private val model: LoginViewModel): OnFocusChange {
    override fun invoke(isFocused: Boolean)
    {
        return model.onFourthFocusChange(isFocused)
    }
}
