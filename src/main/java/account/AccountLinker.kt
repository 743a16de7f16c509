/*
 * Signs up with email: the address must not be registered yet, then the email credential is
 * linked to the current (anonymous) session through its own SignInWithCredentialUseCase, and the
 * name becomes the new account's display name.
 */
package account

import app.auth.errors.AuthCredentials
import app.auth.errors.EmailUnavailableError
import app.auth.errors.LoginStepException
import app.auth.usecase.AccountDataMigrator
import app.auth.usecase.AnonymousAuthManager
import app.auth.usecase.AnonymousToken
import app.auth.usecase.TokenRefresher
import app.brarivel.R
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.brarivel.navigation.UiText
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * Keeps only auth and functions as fields; the migrator and tokenRefresher are passed to
 * signInHandler below and are not used again by this class.
 */
class AccountLinker(
    private val auth: FirebaseAuth,
    private val functions: FirebaseFunctions,
    migrator: AccountDataMigrator,
    tokenRefresher: TokenRefresher,
) {
    /**
     * Built once per linker from the same FirebaseAuth, so the credential that signInOrLink links
     * belongs to the same currentUser whose display name is set after it succeeds.
     */
    private val signInHandler = AnonymousAuthManager(auth, functions, migrator, tokenRefresher)

    suspend fun signUp(displayName: String, email: String, password: String): Result<AnonymousToken> {
        // A failure of the existence call itself becomes a LoginStepException at the USER_EXISTS
        // step, which differs from the "email taken" outcome further down.
        val exists = try {
            functions.userCalls.userExists(email = email)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
            // instead of turning into a failed Result.
            throw e
        } catch (e: Exception) {
            return Result.failure(LoginStepException(AuthCredentials.USER_EXISTS, e))
        }
        // A registered address ends sign-up here, with the error's screen text, and no credential
        // is linked.
        if (exists) {
            return Result.failure(EmailUnavailableError(UiText.EmojiIcon(R.string.auth_email_error_email_is_not_available)))
        }
        // onSuccess returns the same Result, so the caller still gets the AnonymousToken; the
        // display name is only set when the link succeeded, and an exception from updateProfile is
        // not caught here.
        return signInHandler.signInOrLink(EmailAuthProvider.getCredential(email, password)).onSuccess {
            // With no current user, the ?. chain skips the profile update.
            auth.currentUser?.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(displayName).build())?.await()
        }
    }
}
