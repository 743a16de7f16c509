/*
 * Signs in to the use case's FirebaseAuth with a custom token, suspending until the returned
 * AuthResult arrives.
 */
package app.auth

import auth.SignInWithTokenUseCase
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.tasks.await

internal class SignInWithCustomTokenCoroutine(
	private val useCase: SignInWithTokenUseCase,
	private val token: String,
) {
	suspend operator fun invoke(): AuthResult {
		val firebaseAuth = useCase.firebaseAuth
		return firebaseAuth.signInWithCustomToken(token).await()
	}
}
