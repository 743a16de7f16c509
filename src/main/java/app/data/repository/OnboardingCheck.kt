/*
 * Decides whether the current user finished onboarding by checking their Firestore user document
 * for a personal goal, or the locally stored goal if the read times out.
 */
package app.data.repository

import app.downloads.OnboardingRepository
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class OnboardingCheck(private val repository: OnboardingRepository) {

    suspend fun isUserHasOnboarding(): Boolean {
        val user = repository.firebaseAuth.currentUser ?: return false

        val docRef = repository.firestore.document("users/${user.uid}")

        // Only a timeout after 15 seconds uses the stored goal; a failed read throws to the
        // caller.
        val doc = withTimeoutOrNull(15000L) { docRef.get().await() }
            ?: return repository.storageDataSource.getMeditationGoal() != null

        return doc.get("onboarding.personalGoal") != null
    }
}
