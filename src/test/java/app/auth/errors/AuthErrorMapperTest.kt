/*
 * Checks AuthErrorMapper.toErrorText on four failures, each passed with 0 as the first argument:
 * an auth code, a code embedded in a FirebaseException message, a network exception hidden as a
 * cause, and an exception with no cause. The last case falls back to the retry text, joined by a
 * space with the exception's simple class name in parentheses.
 */
package app.auth.errors

import app.brarivel.R
import app.brarivel.navigation.UiText
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import org.junit.Assert.assertEquals
import org.junit.Test

// The text a failed sign-in shows: known auth codes, the SMS quota number, causes unwrapped, and
// the retry text with a short code for anything else.
class AuthErrorMapperTest {

    @Test
    fun signInErrorsMapToTheirTexts() {
        assertEquals(
            UiText.EmojiIcon(R.string.auth_password_error_wrong_password),
            AuthErrorMapper.toErrorText(0, FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD", "wrong")),
        )
        assertEquals(
            UiText.EmojiIcon(R.string.auth_phone_error_tooManyAttempts),
            AuthErrorMapper.toErrorText(0, FirebaseException("An internal error has occurred. [ Error code: 39 ]")),
        )
        assertEquals(
            UiText.EmojiIcon(R.string.errors_connectionIssue),
            AuthErrorMapper.toErrorText(0, IllegalStateException("wrapped", FirebaseNetworkException("offline"))),
        )
        assertEquals(
            UiText.Joined(listOf(UiText.EmojiIcon(R.string.errors_errorTryLater), UiText.LabelText("(IllegalStateException)")), " "),
            AuthErrorMapper.toErrorText(0, IllegalStateException("no cause")),
        )
    }
}
