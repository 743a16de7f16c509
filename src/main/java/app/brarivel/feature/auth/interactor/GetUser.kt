/*
 * Returns the repository's current Firebase user, or null when nobody is signed in.
 */
package app.brarivel.feature.auth.interactor

import app.brarivel.data.repository.UserRepository
import com.google.firebase.auth.FirebaseUser
import javax.inject.Inject

class GetUser @Inject constructor(private val userRepository: UserRepository) {
    operator fun invoke(): FirebaseUser? = userRepository.user
}
