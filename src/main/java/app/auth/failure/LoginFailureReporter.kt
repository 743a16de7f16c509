/*
 * Sends a login failure to Crashlytics with context keys, unless some cause in its chain is
 * expected. report filters the chain with allCauses first, then snapshots the current user, builds
 * keys from CardDetails, and gets the error code from FailureDescriber.
 */
package app.auth.failure

import app.auth.errors.ExpectedLoginException
import app.auth.errors.HandledLoginException
import app.auth.errors.IgnoredLoginException
import app.auth.errors.LoginStepException
import app.auth.errors.LoginWrapperException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import androidx.credentials.exceptions.GetCredentialCancellationException

class LoginFailureReporter(
    private val crashlytics: FirebaseCrashlytics,
    private val firebaseAuth: FirebaseAuth
) {

    fun report(
        error: Throwable,
        details: LoginFailureContext
    ) {
        // 1) Ожидаемые ошибки (где угодно в цепочке причин) не отправляются
        val isExpected = allCauses(error).any { cause ->
            (cause is CancellationException && cause !is TimeoutCancellationException) ||
                cause is IgnoredLoginException ||
                cause is ExpectedLoginException ||
                cause is HandledLoginException ||
                cause is GetCredentialCancellationException ||
                (cause is FirebaseAuthException && cause.errorCode in FailureDescriber.errorCodes)
        }
        // Plain cancellations return here, but a timeout is skipped only if another cause in its
        // chain matches.
        if (isExpected) {
            return
        }

        // 2) Снимок состояния auth в момент ошибки
        val user = firebaseAuth.currentUser
        val isAnonymous = user?.isAnonymous
        val anonymousUid = user?.takeIf { it.isAnonymous }?.uid

        // 3) Контекст входа
        val keys = HashMap<String, String>()
        keys["login_provider"] = details.provider?.text ?: "unknown"
        // Only the top-level error is checked for a step, so a LoginStepException deeper in the
        // chain falls back to details.defaultStep.
        keys["login_step"] = (error as? LoginStepException)?.step?.key
            ?: details.defaultStep.key
        keys["login_mode"] = details.mode.name.lowercase(Locale.ROOT)
        details.from?.let { keys["login_from"] = it.name.lowercase(Locale.ROOT) }
        details.purpose?.let { keys["login_purpose"] = it.name }
        // isAnonymous is null when nobody is signed in, which gives none.
        keys["login_user"] = when (isAnonymous) {
            true -> "anonymous"
            false -> "registered"
            null -> "none"
        }
        if (anonymousUid != null) {
            keys["login_anonymous_uid"] = anonymousUid
        }

        // 4) Кастомный код ошибки: первая причина в цепочке, не являющаяся обёрткой
        val chainTypes = generateSequence(error) { it.cause }
            .take(5)
            .toList()
        // chainTypes holds at most five entries, which also bounds cyclic chains. For
        // LoginStepException <- FirebaseFunctionsException with code INTERNAL, the result is
        // FirebaseFunctionsException:INTERNAL.
        val errorCode = run {
            // A wrapper without a cause is kept as primary. If every taken entry is a wrapper, the
            // top-level error is described instead.
            val primary = chainTypes.firstOrNull {
                !(it is LoginStepException || (it is LoginWrapperException && it.cause != null))
            }
            FailureDescriber.describe(primary ?: error)
        }
        keys["login_error_code"] = errorCode

        // 5) Краткая цепочка причин
        keys["login_error_chain"] = chainTypes.joinToString(" <- ") { it::class.simpleName ?: "Throwable" }

        // The same five-entry chain also fills login_error_chain with simple names joined by <-.
        crashlytics.recordException(
            error,
            keys
        )
    }
}
