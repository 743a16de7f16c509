/*
 * Fetches the user's onboarding goal from Firestore and caches its name in preferences under
 * "goal". On any exception it returns the locally stored goal instead.
 */
package app.data.repository

import app.downloads.OnboardingRepository
import kotlinx.coroutines.tasks.await
import app.brarivel.data.model.MeditationGoalAnswer

class UserGoalFetcher(private val repository: OnboardingRepository) {

    suspend fun getUserGoal(): MeditationGoalAnswer? {
        return try {
            // With no signed-in user this returns null, not the stored goal.
            val user = repository.firebaseAuth.currentUser ?: return null

            val userDoc = repository.firestore.document("users/${user.uid}").get().await()
            val goalString = userDoc?.get("onboarding.personalGoal") as? String
            // A missing or unparseable goal string also returns null and leaves the cached value
            // untouched.
            val goal = goalString?.let { MeditationGoalAnswer.fromCamelCase(it) }
                ?: return null
            goal.also {
                repository.storageDataSource.prefs.edit()
                    .putString("goal", it.name)
                    .apply()
            }
        } catch (e: Exception) {
            repository.storageDataSource.getMeditationGoal()
        }
    }

}
