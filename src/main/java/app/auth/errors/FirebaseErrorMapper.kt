/*
 * Turns errors from Firebase auth, Firebase Functions and coroutine timeouts into UiText for the
 * user. toErrorResult is the entry point: network failures map to a connection message,
 * LoginStepException is unwrapped, and known auth and Functions codes map to specific strings.
 * Anything else walks the cause chain through mapCause, which limits recursion by depth. The final
 * fallback is toErrorMessage, a generic retry text with a short code from toErrorCode added in
 * brackets.
 */
package app.auth.errors

import app.brarivel.R
import app.brarivel.navigation.UiText
import app.brarivel.navigation.UiText.EmojiIcon
import app.brarivel.navigation.UiText.LabelText
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.functions.FirebaseFunctionsException
import java.io.IOException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Captures the digits after "Error code:" in a message; extractErrorNumber reads group 1 of the
 * first match.
 */
val errorCodePattern = "Error code:\\s*(\\d+)".toRegex()

// Локальные коды ошибок
fun Throwable.toErrorCode(): String {
    // FirebaseException is checked after its auth and Functions subclasses, so only other Firebase
    // exceptions reach the branch that appends a number. For example, a message containing "Error
    // code: 39" gives "<ClassName>:39".
    return when (this) {
        is FirebaseAuthException -> errorCode
        is FirebaseFunctionsException -> code.name
        is TimeoutCancellationException -> "TIMEOUT"
        is FirebaseException -> {
            val baseName = this::class.simpleName ?: "FirebaseException"
            val number = extractErrorNumber()
            if (number != null) "$baseName:$number" else baseName
        }
        else -> this::class.simpleName ?: "UNKNOWN"
    }
}

// Коды локальных ошибок в пользовательскую ошибку
fun Throwable.toErrorMessage(): UiText.Joined = UiText.Joined(
    listOf(UiText.EmojiIcon(R.string.errors_errorTryLater), LabelText("(${toErrorCode()})")),
    " ",
)

// Проверяет саму ошибку и до трёх её причин
fun Throwable.isNetworkError(): Boolean {
    // The sequence stops at the first null cause, so short chains end early.
    return generateSequence(this) { it.cause }
        .take(4)
        .any { it.isNetworkException() }
}

// Признаки сетевой ошибки
fun Throwable.isNetworkException(): Boolean {
    return when (this) {
        is FirebaseNetworkException,
        is IOException,
        is TimeoutCancellationException -> true
        is FirebaseAuthException -> errorCode == "ERROR_NETWORK_REQUEST_FAILED"
        is FirebaseFunctionsException -> when (code) {
            FirebaseFunctionsException.Code.UNAVAILABLE,
            FirebaseFunctionsException.Code.DEADLINE_EXCEEDED -> true
            else -> false
        }
        else -> false
    }
}

// Локальные в локализованные сообщения
fun toErrorResult(depth: Int, error: Throwable): UiText {
    // Only the error itself is tested here; network errors deeper in the chain are found by
    // unwrapping or through mapCause.
    if (error.isNetworkException()) return EmojiIcon(R.string.errors_connectionIssue)

    // Границы ошибок
    if (error is LoginStepException) {
        val cause = error.cause
        if (cause != null) {
            // The cause is mapped at the same depth, so a wrapper does not use up the depth limit
            // in mapCause.
            val inner = toErrorResult(depth, cause) // та же глубина
            if (inner != null) return inner
        }
        // если нечего распаковывать — показываем общее сообщение
        return error.toErrorMessage()
    }

    if (error is UiTextException) return error.text

    // Ошибки аутентификации
    when (error) {
        is FirebaseTooManyRequestsException -> return EmojiIcon(R.string.auth_phone_error_tooManyAttempts)
        is FirebaseAuthUserCollisionException -> return EmojiIcon(R.string.auth_email_error_email_is_not_available)
    }
    if (error is FirebaseAuthException) {
        return when (error.errorCode) {
            "ERROR_USER_NOT_FOUND" -> EmojiIcon(R.string.auth_email_error_email_is_not_registered)

            "ERROR_INVALID_PHONE_NUMBER" -> EmojiIcon(R.string.auth_phone_error_number_does_not_exist)

            "ERROR_INVALID_VERIFICATION_CODE",
            "ERROR_INVALID_VERIFICATION_ID",
            "ERROR_SESSION_EXPIRED" -> EmojiIcon(R.string.auth_phone_code_error_wrong_code)

            "ERROR_TOO_MANY_REQUESTS",
            "ERROR_QUOTA_EXCEEDED" -> EmojiIcon(R.string.auth_phone_error_tooManyAttempts)

            "ERROR_WRONG_PASSWORD",
            "ERROR_INVALID_CREDENTIAL" -> EmojiIcon(R.string.auth_password_error_wrong_password)

            "ERROR_WEAK_PASSWORD" -> EmojiIcon(R.string.login_popUps_passwordPop)

            "ERROR_PHONE_NUMBER_NOT_FOUND" -> EmojiIcon(R.string.login_phone_error_notregistered)

            else -> error.toErrorMessage()
        }
    }

    // Ошибки Firebase Functions
    if (error is FirebaseFunctionsException) {
        return when (error.code) {
            FirebaseFunctionsException.Code.RESOURCE_EXHAUSTED -> {
                EmojiIcon(R.string.auth_phone_error_tooManyAttempts)
            }
            else -> mapCause(depth, error)
        }
    }

    // Number 39 parsed from the message maps to the too-many-attempts text; any other number, or
    // none, falls through to the cause.
    if (error is FirebaseException) {
        val errorNumber = error.extractErrorNumber()
        when (errorNumber) {
            39 -> return EmojiIcon(R.string.auth_phone_error_tooManyAttempts)
            else -> return mapCause(depth, error)
        }
    }

    return mapCause(depth, error)
}

fun Throwable.extractErrorNumber(): Int? {
    return errorCodePattern.find(message ?: "")?.groupValues?.getOrNull(1)?.toIntOrNull()
}

fun mapCause(depth: Int, error: Throwable): UiText {
    // Recurses only while depth is below 3 and the cause is not the error itself. A call at depth
    // 0 therefore goes down to depth 3 at most before the generic message is used.
    return error.cause?.takeIf { it !== error && depth < 3 }
        ?.let { toErrorResult(depth + 1, it) }
        ?: error.toErrorMessage()
}

/** The callers' entry points to the functions above. */
object FirebaseErrorMapper {
    fun toErrorResult(depth: Int = 0, throwable: Throwable): UiText = app.auth.errors.toErrorResult(depth, throwable)

    fun toErrorResult(throwable: Throwable): UiText = app.auth.errors.toErrorResult(0, throwable)

    fun map(depth: Int, throwable: Throwable): UiText = app.auth.errors.toErrorResult(depth, throwable)

    fun isNetworkError(throwable: Throwable): Boolean = throwable.isNetworkError()

    fun toErrorCode(throwable: Throwable): String = throwable.toErrorCode()
}
