/*
 * The name step of the edit-account screen: sets the signed-in user's display name, then has the
 * backend copy the account's details (User_onAuthUserUpdate, with the email the account had).
 * FirebaseAuthRecentLoginRequiredException reaches the caller, which asks for a re-authentication.
 */
package app.account

import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.tasks.await

internal class UpdateNameOperation(
    private val auth: EditAccountViewModel,
    private val name: String,
    private val email: String?,
) {
    suspend operator fun invoke() {
        val user = auth.userRepository.auth.currentUser ?: return
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName(name).build()).await()
        auth.preferences.callFunction(email)
    }
}
