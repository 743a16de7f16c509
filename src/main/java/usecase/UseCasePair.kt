/*
 * Completes an Apple sign-in after the external Apple flow (the sign-in launcher) has signed the
 * user in with Firebase, or linked the Apple account to the anonymous session: the sign-in is
 * completed for the now current user. When the Apple account already exists, the sign-in goes to
 * it and the anonymous session is merged into it.
 */
package usecase

import app.auth.usecase.AccountDataMigrator
import app.auth.usecase.AnonymousToken
import app.auth.usecase.SignInWithCredentialUseCase
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CancellationException

class UseCasePair(
    private val auth: SignInWithCredentialUseCase,
    val migrator: AccountDataMigrator,
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(link: Boolean): Result<AnonymousToken> =
        try {
            Result.success(auth.refreshToken(anonymousToken = null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    suspend fun mergeAnonymous(collision: FirebaseAuthUserCollisionException, anonymousUser: FirebaseUser?): Result<AnonymousToken> =
        auth.resolveCollision(collision, anonymousUser)
}
