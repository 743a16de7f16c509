/*
 * Adapts a LoginViewModel to OnFocusChange by forwarding each focus flag unchanged to
 * onFirstFocusChange.
 */
package app.brarivel.feature.auth.presentation

import app.brarivel.common.presentation.binding.data.OnFocusChange

class LoginViewModelLambda1(private val model: LoginViewModel): OnFocusChange {
    override fun invoke(isFocused: Boolean)
    {
        return model.onFirstFocusChange(isFocused)
    }
}
