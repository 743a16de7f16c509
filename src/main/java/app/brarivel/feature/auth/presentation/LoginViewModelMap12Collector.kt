/*
 * Builds the description shown during verification-code entry: a resource text, a line break, then
 * the full phone number in bold. Any other scenario maps to an empty string.
 */
package app.brarivel.feature.auth.presentation

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import app.brarivel.R
import app.brarivel.feature.auth.presentation.state.State
import app.brarivel.feature.auth.presentation.state.scenario.AuthWithPhoneNumber
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelMap12Collector<T>(
    private val downstream: FlowCollector<CharSequence>,
    private val model: LoginViewModel,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only VerificationCodeEntry qualifies. A null phoneNumber or fullNumber skips the builder
        // and falls through to "".
        val description = ((value as State).scenario as? AuthWithPhoneNumber.VerificationCodeEntry)
            ?.phoneNumber
            ?.fullNumber
            ?.let {
                // The trailing newline puts the number on its own line under the resource text.
                val descriptionBase = model.context.getString(R.string.auth_phone_code_description) + "\n"
                SpannableStringBuilder().append(descriptionBase).apply {
                    // The bold span covers only the appended number, because nothing is appended
                    // after it.
                    append(it, StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            ?: ""
        return downstream.emit(description)
    }
}
