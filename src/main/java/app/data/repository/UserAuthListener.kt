/*
 * Copies every Firebase auth state change into userRepository.userState, converting the current
 * user, or null when signed out, through fromFirebaseUser.
 */
package app.data.repository

import com.google.firebase.auth.FirebaseAuth

internal class UserAuthListener(
    private val userRepository: UserRepository,
) : FirebaseAuth.AuthStateListener {

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        userRepository.userState.value = UserRepository.fromFirebaseUser(auth.currentUser)
    }
}
