package app.downloads

import app.content.strapi.StorageDataSource
import app.data.repository.OnboardingCheck
import app.data.repository.SyncAnswersCoroutine
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class OnboardingRepository(
    val firebaseAuth: FirebaseAuth,
    val firestore: FirebaseFirestore,
    val storageDataSource: StorageDataSource,
) {

    /** Whether the server holds this user's onboarding answers. */
    suspend fun isOnboardingCompleted(): Boolean = OnboardingCheck(this).isUserHasOnboarding()

    suspend fun runInBackground() = withContext(Dispatchers.IO) {
        Unit
    }

    /**
     * Marks onboarding done on this device when the server holds this user's answers (App calls it
     * on each user update, so a returning user who signs in skips the onboarding; a new one doesn't).
     * Once the local flag is set there is nothing to ask the server, as in the splash's re-check.
     */
    suspend fun completeOnboarding() {
        if (storageDataSource.prefs.getBoolean("onboardingCompleted", false)) return
        if (isOnboardingCompleted()) storageDataSource.completeOnboarding()
    }

    /** The goal answered in onboarding (the motivation reminders pick their messages by it). */
    fun onboardingGoalAnswer() = storageDataSource.getMeditationGoal()

    /** Stores the answers for the signed-in user, giving up after ten seconds. */
    suspend fun syncAnswers(answers: LinkedHashMap<String, Any?>): Result<Unit> {
        // Empty answers succeed without checking auth or writing anything.
        if (answers.isEmpty()) return Result.success(Unit)
        val user = firebaseAuth.currentUser
            ?: return Result.failure(IllegalStateException("No signed-in user"))
        // withTimeout throws TimeoutCancellationException to its caller, so runCatching turns a
        // timeout into Result.failure like any other write error.
        return runCatching {
            withTimeout(10_000L) {
                SyncAnswersCoroutine(this@OnboardingRepository, user, answers)()
            }
        }
    }

}
