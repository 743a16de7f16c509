/*
 * Decides whether to ask the user for a review by checking a stored completion flag, the Firebase
 * account creation time, a gate from clock, and a count from UserRepository.
 */
package app.review

import app.content.strapi.StorageDataSource
import subscription.HasSubscriptionFlow
import app.downloads.UserRepository
import java.time.Duration
import java.time.Instant

class ReviewChecker(
    private val storageDataSource: StorageDataSource,
    private val userRepository: UserRepository,
    private val clock: HasSubscriptionFlow,
) {
    suspend fun shouldRequestReview(): Boolean {
        val reviewedUsAccount = storageDataSource.prefs.getBoolean("review_us_completed", false)
        val accountCreationTime = userRepository.firebaseAuth.currentUser
            ?.metadata
            ?.let { Instant.ofEpochMilli(it.creationTimestamp) }
        val requiredCount = CONTRIBUTION_DURATION
        val isEnabled = clock.isEnabled()
        val currentTime = Instant.now()

        // A missing current user or missing metadata leaves the creation time null, which counts
        // as not eligible.
        if (reviewedUsAccount || accountCreationTime == null) return false
        // For example, an account created 48 hours ago gives an age below the 72-hour minimum, so
        // the method returns false.
        val accountAge = Duration.between(accountCreationTime, currentTime)
        if (requiredCount < CONTRIBUTION_DURATION || accountAge < ReviewConfig.minAccountAge || !isEnabled) {
            return false
        }
        // Only a count of 3 or more passes; the count is fetched last, after every cheaper check
        // has passed.
        return userRepository.count() >= CONTRIBUTION_DURATION
    }
}

private const val CONTRIBUTION_DURATION = 3L
