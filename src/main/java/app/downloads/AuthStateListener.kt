/*
 * On every auth callback, republishes the mapped current user into the repository's state.
 */
package app.downloads

import com.google.firebase.auth.FirebaseAuth

class AuthStateListener(
    val userRepository: UserRepository,
) : FirebaseAuth.AuthStateListener {

    override fun onAuthStateChanged(auth: FirebaseAuth) {
        userRepository.state.value = UserRepository.mapUser(auth.currentUser)
    }
}
