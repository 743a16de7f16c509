/*
 * Signs in with a custom token, suspending until the auth task completes; a failed task throws.
 */
package app.auth

import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.tasks.await

internal suspend fun SignInWithTokenUseCase.signInWithRetries(token: String): AuthResult? =
    auth.signInWithCustomToken(token).await()
