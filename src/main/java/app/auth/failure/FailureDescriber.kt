/*
 * Turns a throwable into a short code string made of its simple class name plus a type-specific
 * detail, and lists the auth codes that count as expected.
 */
package app.auth.failure

import app.auth.errors.FirebaseErrorMapper
import app.auth.errors.LoginStepException
import app.auth.errors.LoginWrapperException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.functions.FirebaseFunctionsException
import androidx.credentials.exceptions.GetCredentialException

internal object FailureDescriber {
    // Коды FirebaseAuthException, которые считаются ожидаемыми и не отправляются в Crashlytics.
    val errorCodes = setOf(
        "ERROR_EMAIL_ALREADY_IN_USE",
        "ERROR_WEAK_PASSWORD",
        "ERROR_INVALID_PHONE_NUMBER",
        "ERROR_INVALID_VERIFICATION_CODE"
    )

    fun describe(error: Throwable): String {
        // Anonymous classes have no simple name, so they get the Throwable prefix instead.
        val name = error::class.simpleName ?: "Throwable"
        // Unrecognised types get no class prefix: the result is whatever FirebaseErrorMapper
        // returns for them.
        return when (error) {
            is LoginStepException -> "$name:${error.step.key}"
            is FirebaseAuthException -> "$name:${error.errorCode}"
            is FirebaseFunctionsException -> "$name:${error.code.name}"
            is GetCredentialException -> "$name:${error.type}"
            is LoginWrapperException -> name
            else -> FirebaseErrorMapper.toErrorCode(error)
        }
    }
}
