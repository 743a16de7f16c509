/*
 * Adapts a LoginViewModel to OnTextChange by forwarding each edited text, which may be null, to
 * onFirstTextChange.
 */
package app.brarivel.feature.auth.presentation

import android.text.Editable
import app.brarivel.common.presentation.binding.data.OnTextChange

class LoginViewModelLambda0(private val model: LoginViewModel): OnTextChange {
    override fun invoke(text: Editable?)
    {
        return model.onFirstTextChange(text)
    }
}
