/*
 * Sends the stored onboarding answers to the repository once onboarding has finished, and records
 * success in a preference flag so later calls do nothing. Both flags are read first, so the call
 * does nothing until onboardingCompleted is set and nothing again once onboardingSynced is set.
 */
package app.onboarding.sync

import app.downloads.OnboardingRepository
import app.content.strapi.StorageDataSource
import logging.ErrorLogger
import kotlin.coroutines.cancellation.CancellationException

class OnboardingSync(
    private val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
) {
    suspend fun syncOnboarding() {
        try {
            if (!storageDataSource.prefs.getBoolean("onboardingCompleted", false) ||
                storageDataSource.prefs.getBoolean("onboardingSynced", false)
            ) {
                return
            }

            // When runInBackground returns true, the flag is set without sending any answers here,
            // and every later call then stops at the first check.
            if (onBoardingRepository.runInBackground()) {
                storageDataSource.prefs.edit().putBoolean("onboardingSynced", true).apply()
                return
            }

            val answers = storageDataSource.getOnboardingAnswers()
            val result = onBoardingRepository.syncAnswers(answers)
            // A failed result leaves the flag unset so the next call retries; other exceptions are
            // logged and not rethrown, except cancellation.
            if (result.isSuccess) {
                storageDataSource.prefs.edit().putBoolean("onboardingSynced", true).apply()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.error(e)
        }
    }
}
