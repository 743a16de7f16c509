/*
 * Adapts a LoginViewModel to OnTextChange by forwarding each edited text, which may be null, to
 * onFourthTextChange.
 */
package app.brarivel.feature.auth.presentation

import android.text.Editable
import app.brarivel.common.presentation.binding.data.OnTextChange

class LoginViewModelLambda6(private val model: LoginViewModel): OnTextChange {
    override fun invoke(text: Editable?)
    {
        return model.onFourthTextChange(text)
    }
}
