/*
 * Loads the signed-in user's Firestore document under a 15-second timeout and reduces it to a
 * UserProfile. It returns null when nobody is signed in or no snapshot comes back, while an
 * expired timeout throws instead.
 */
package app.data.repository

import app.common2.GetFromServerWithRetriesCoroutine
import kotlinx.coroutines.withTimeout

internal class FetchProfileCoroutine(private val userRepository: UserRepository) {

    suspend fun run(): UserProfile? {
        val user = userRepository.auth.currentUser ?: return null
        val snapshot = withTimeout(15000L) {
            GetFromServerWithRetriesCoroutine(
                3,
                userRepository.firestore.document("users/${user.uid}")
            ).invoke()
        } ?: return null
        return UserProfile(
            hasOnboarding = snapshot.get("onboarding.personalGoal") != null,
            lang = snapshot.get("lang") as? String,
        )
    }
}
