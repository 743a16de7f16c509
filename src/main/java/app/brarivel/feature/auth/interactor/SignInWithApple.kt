/*
 * Signs in through the "apple.com" OAuth provider, returning null on any failure. It resumes a
 * pending result from an earlier flow if one exists, otherwise starts the provider activity asking
 * for email and name. On success it fills user ids and then signals a user update.
 */
package app.brarivel.feature.auth.interactor

import android.app.Activity
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

internal class SignInWithApple @Inject constructor(
    private val firebaseAuth: FirebaseAuth,
    private val fillUserIds: FillUserIds,
    private val notifyUserUpdated: NotifyUserUpdated,
) {
    suspend operator fun invoke(activity: Activity?): AuthResult? {
        val result = try {
            // Non-null when a previous provider flow is still in progress, so it is awaited
            // instead of starting a new one.
            val pendingAuthResult = firebaseAuth.pendingAuthResult
            if (pendingAuthResult != null) {
                pendingAuthResult.await()
            } else {
                firebaseAuth
                    .startActivityForSignInWithProvider(
                        activity,
                        OAuthProvider.newBuilder("apple.com")
                            .also { provider -> provider.scopes = listOf("email", "name") }
                            .build()
                    )
                    .await()
            }
        } catch (e: Exception) {
            return null
        }

        // Runs only after a successful sign-in, and before the notification, so observers see the
        // new user.
        fillUserIds()
        notifyUserUpdated()

        return result
    }
}
