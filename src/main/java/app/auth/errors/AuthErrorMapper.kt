/*
 * Turns any throwable from Firebase auth, cloud-function or network calls into a UiText to show
 * the user. toErrorText tests types in order: a UiTextException keeps its own text, then
 * connection, rate-limit and collision errors, then Firebase auth error codes, function status
 * codes and codes parsed from plain FirebaseException messages. Anything unmatched walks down the
 * cause chain through mapFallback, at most three levels. When nothing matches, fallbackMessage
 * joins a generic try-later text with a bracketed code label.
 */
package app.auth.errors

import app.brarivel.R
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.functions.FirebaseFunctionsException
import kotlinx.coroutines.TimeoutCancellationException
import app.brarivel.navigation.UiText
import java.io.IOException

object AuthErrorMapper {

    /** The callers' other names for toErrorText. */
    fun toErrorResult(depth: Int = 0, throwable: Throwable): UiText = toErrorText(depth, throwable)

    fun map(depth: Int, throwable: Throwable): UiText = toErrorText(depth, throwable)

    fun fromThrowable(depth: Int, throwable: Throwable): UiText = toErrorText(depth, throwable)

    fun toErrorText(depth: Int, throwable: Throwable): UiText {
        // Checked before the type switch so text that is already set wins. Because mapFallback
        // calls back into this method, a UiTextException found as a cause also wins.
        if (throwable is UiTextException) {
            return throwable.text
        }
        // Branch order matters: the collision exception is a FirebaseAuthException, and the auth,
        // function, network and too-many-requests exceptions are all FirebaseExceptions, so the
        // catch-all FirebaseException branch must stay after them.
        return when (throwable) {
            is FirebaseNetworkException, is IOException, is TimeoutCancellationException -> {
                UiText.EmojiIcon(R.string.errors_connectionIssue)
            }
            is FirebaseTooManyRequestsException -> UiText.EmojiIcon(R.string.auth_phone_error_tooManyAttempts)
            is FirebaseAuthUserCollisionException -> UiText.EmojiIcon(R.string.auth_email_error_email_is_not_available)
            is FirebaseAuthException -> {
                // Unlisted auth codes go straight to fallbackMessage and never look at the cause,
                // unlike the other branches.
                when (throwable.errorCode) {
                    // Invalid phone format or an invalid-looking phone number that Firebase rejects.
                    "ERROR_INVALID_PHONE_NUMBER" ->
                        UiText.EmojiIcon(R.string.auth_phone_error_number_does_not_exist)

                    // Phone number is not registered.
                    "ERROR_PHONE_NUMBER_NOT_FOUND" -> UiText.EmojiIcon(R.string.login_phone_error_notregistered)

                    // Password issues.
                    "ERROR_WEAK_PASSWORD" -> UiText.EmojiIcon(R.string.login_popUps_passwordPop)
                    "ERROR_WRONG_PASSWORD", "ERROR_INVALID_CREDENTIAL" ->
                        UiText.EmojiIcon(R.string.auth_password_error_wrong_password)

                    // Wrong or expired SMS code.
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "ERROR_INVALID_VERIFICATION_ID",
                    "ERROR_SESSION_EXPIRED" -> UiText.EmojiIcon(R.string.auth_phone_code_error_wrong_code)

                    // Too many attempts / blocked.
                    "ERROR_TOO_MANY_REQUESTS", "ERROR_QUOTA_EXCEEDED" ->
                        UiText.EmojiIcon(R.string.auth_phone_error_tooManyAttempts)

                    // Email is not registered.
                    "ERROR_USER_NOT_FOUND" ->
                        UiText.EmojiIcon(R.string.auth_email_error_email_is_not_registered)

                    // Common network problem.
                    "ERROR_NETWORK_REQUEST_FAILED" -> UiText.EmojiIcon(R.string.errors_connectionIssue)

                    else -> fallbackMessage(throwable)
                }
            }
            is FirebaseFunctionsException -> {
                // Other function statuses may wrap a more specific error, so they fall through to
                // the cause chain.
                when (throwable.code) {
                    FirebaseFunctionsException.Code.UNAVAILABLE,
                    FirebaseFunctionsException.Code.DEADLINE_EXCEEDED ->
                        UiText.EmojiIcon(R.string.errors_connectionIssue)

                    FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED ->
                        UiText.EmojiIcon(R.string.auth_phone_error_tooManyAttempts)

                    else -> mapFallback(depth, throwable)
                }
            }
            is FirebaseException -> {
                // Null when the message has no "Error code:" part; only a parsed code of 39 gets
                // its own text here.
                val code = throwable.getErrorCode()
                if (code == 39) {
                    UiText.EmojiIcon(R.string.auth_phone_error_tooManyAttempts)
                } else {
                    mapFallback(depth, throwable)
                }
            }
            else -> mapFallback(depth, throwable)
        }
    }

    /**
     * Captures the digits after "Error code:", with or without spaces, so "Error code: 17" yields
     * group "17".
     */
    val errorCodeRegex = Regex("Error code:\\s*(\\d+)")

    fun Throwable.getErrorCode(): Int? {
        // Uses the first match only; a null message gives null.
        val match = message?.let(errorCodeRegex::find)
        // Gives null when no match is found, and also when the digits do not fit in an Int.
        return match?.groupValues?.get(1)?.toIntOrNull()
    }

    fun mapFallback(depth: Int, throwable: Throwable): UiText {
        val error = throwable.cause
        // The depth limit and the self-cause check stop endless recursion. Starting at depth 0,
        // causes at depths 1 to 3 are mapped. After that, fallbackMessage describes the deepest
        // throwable reached, not the outer one.
        return if (error != null && error !== throwable && depth < 3) {
            toErrorText(depth + 1, error)
        } else {
            fallbackMessage(throwable)
        }
    }

    fun fallbackMessage(throwable: Throwable): UiText.Joined {
        val base = UiText.EmojiIcon(R.string.errors_errorTryLater)
        // For example, a plain FirebaseException whose message holds "Error code: 17" becomes
        // "FirebaseException:17", and a timeout becomes "TIMEOUT".
        val code = when (throwable) {
            is FirebaseAuthException -> throwable.errorCode
            is FirebaseFunctionsException -> throwable.code.name
            is TimeoutCancellationException -> "TIMEOUT"
            is FirebaseException -> (throwable::class.simpleName ?: "FirebaseException")
                .let { type ->
                    val errorCode = throwable.getErrorCode()
                    if (errorCode != null) "$type:$errorCode" else type
                }
            else -> throwable::class.simpleName ?: "UNKNOWN"
        }
        val suffix = UiText.LabelText("($code)")
        // Gives the try-later text, one space, then the code in brackets.
        return UiText.Joined(listOf(base, suffix), " ")
    }
}
