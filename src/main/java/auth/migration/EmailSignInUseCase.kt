/*
 * Signs a user in with email and password. It first asks a Firebase callable whether the address
 * is registered and fails early with a not-registered message if it is not; otherwise it builds an
 * email credential and hands it to the migrator, whose Result is returned.
 */
package auth.migration

import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.auth.errors.ServiceExecutor
import app.auth.errors.SourceExecutor
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import glide.Text
import app.interaction.InteractionUtils

class EmailSignInUseCase(
    private val functions: FirebaseFunctions,
    private val authClient: AnonymousUserMigrator,
) {

    suspend fun signInWithEmail(email: String, password: String): Result<AuthResult2> {

        // This call has no try block, so an exception from userExists propagates to the caller
        // instead of becoming a failure Result.
        val isRegistered =
            functions.callable.userExists(email = email)
        if (!isRegistered) {
            return Result.failure(
                ServiceExecutor(Text.ShareText(R.string.auth_email_error_email_is_not_registered))
            )
        }

        val credential =
            InteractionUtils.createEmailCredential(email, password)

        val result = authClient.linkOrSignIn(credential)

        // An invalid-credentials error becomes a wrong-password message, any other error passes
        // through unchanged, and a success result is returned as is.
        result.exceptionOrNull()?.let { error ->
            return Result.failure(
                when (error) {
                    is FirebaseAuthInvalidCredentialsException ->
                        SourceExecutor(
                            Text.ShareText(R.string.auth_password_error_wrong_password)
                        )

                    else -> error
                }
            )
        }

        return result
    }
}
