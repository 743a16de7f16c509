package app.data.repository

import app.downloads.OnboardingRepository
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

/**
 * Writes the onboarding answers to the signed-in user's Firestore document (suspends;
 * failures surface as a `Result.failure` in the caller).
 */
class SyncAnswersCoroutine(
    private val repository: OnboardingRepository,
    private val user: FirebaseUser,
    private val answers: LinkedHashMap<String, Any?>,
) {

    suspend operator fun invoke() {
        // A merge write replaces only the onboarding field and leaves the document's other fields
        // untouched.
        repository.firestore.document("users/${user.uid}")
            .set(mapOf("onboarding" to answers), SetOptions.merge())
            .await()
    }
}
