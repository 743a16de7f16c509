/*
 * Signs a user in with email and password in two steps: a remote userExists check through
 * FirebaseFunctions, then a credential from EmailCredentialFactory is passed to
 * SignInWithCredentialUseCase.signInOrLink. Failures come back as Result.failure instead of being
 * thrown, apart from non-timeout cancellation. signInWithPassword can be called on its own to skip
 * the existence check.
 */
package app.auth.usecase

import app.auth.errors.AuthCredentials
import app.auth.errors.AuthErrorWithMessage
import app.auth.errors.InvalidPasswordError
import app.auth.errors.LoginStepException
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.navigation.UiText
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class EmailSignInService(
    val functions: FirebaseFunctions,
    val auth: SignInWithCredentialUseCase,
) {

    suspend fun signInWithEmail(
        email: String,
        password: String,
    ): Result<AnonymousToken> {

        // A timeout is reported as a failed step; any other cancellation propagates
        val userExists = try {
            functions.userCalls.userExists(email = email)
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so this clause
            // has to stay above the next one or timeouts would be rethrown.
            return Result.failure(
                LoginStepException(AuthCredentials.USER_EXISTS, e)
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the Exception clause below
            // would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            return Result.failure(
                LoginStepException(AuthCredentials.USER_EXISTS, e)
            )
        }

        if (!userExists) {
            // An unregistered email stops here, before any sign-in attempt.
            return Result.failure(
                AuthErrorWithMessage(UiText.EmojiIcon(R.string.auth_email_error_email_is_not_registered))
            )
        }

        return signInWithPassword(
            email = email,
            password = password,
        )
    }

    suspend fun signInWithPassword(
        email: String,
        password: String,
    ): Result<AnonymousToken> {
        val credential = EmailAuthProvider.getCredential(email, password)
        return auth
            .signInOrLink(credential)
            .fold(
                onSuccess = { Result.success(it) },
                onFailure = { e ->
                    Result.failure(
                        if (e is FirebaseAuthInvalidCredentialsException) {
                            // Any FirebaseAuthInvalidCredentialsException is reported as a wrong
                            // password, and every other error is passed on unchanged.
                            InvalidPasswordError(UiText.EmojiIcon(R.string.auth_password_error_wrong_password))
                        } else {
                            e
                        }
                    )
                },
            )
    }
}
