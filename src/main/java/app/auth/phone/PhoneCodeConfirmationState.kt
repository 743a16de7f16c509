/*
 * Holds the phone code screen's number, code input, error, resend countdown text and maximum code
 * length.
 */
package app.auth.phone

import app.brarivel.navigation.UiText
import androidx.compose.foundation.text.input.TextFieldState

data class PhoneCodeConfirmationState(
    val phoneNumber: String = "",
    val codeTextState: TextFieldState = TextFieldState(),
    val codeError: UiText? = null,
    val resendCodeDelay: String? = null,
    val codeMaxLength: Int = 6
)
