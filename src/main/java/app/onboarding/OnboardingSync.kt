/*
 * Sends the locally stored onboarding answers to the repository once, after the user has finished
 * onboarding. It checks the local completion flag, then the local "onboardingSynced" flag, then
 * asks the repository, and only then sends answers. That flag is the shared state that makes later
 * calls return early.
 */
package app.onboarding

import app.content.strapi.StorageDataSource
import app.downloads.OnboardingRepository
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class OnboardingSync(
    private val storageDataSource: StorageDataSource,
    private val onBoardingRepository: OnboardingRepository,
) {
    suspend fun syncOnboarding() {
        try {
            // Check if onboarding is completed locally
            val isOnboardingCompleted = storageDataSource.prefs.getBoolean("onboardingCompleted", false)
            if (!isOnboardingCompleted) return

            // Check if already synced locally
            val isAlreadySynced = storageDataSource.prefs.getBoolean("onboardingSynced", false)
            if (isAlreadySynced) return

            // Check if the repository reports it as synced
            val isSynced = onBoardingRepository.isOnboardingCompleted()

            // The server already has the answers, so only the local flag is cached and nothing is
            // sent again.
            if (isSynced) {
                // Save synced state locally
                storageDataSource.prefs.edit().putBoolean("onboardingSynced", true).apply()
                return
            }

            // Sync is needed - prepare data and sync
            val answers = storageDataSource.getOnboardingAnswers()

            // Send the answers through the repository
            val result = onBoardingRepository.syncAnswers(LinkedHashMap(answers))

            // If successful, mark as synced locally
            if (result.isSuccess) {
                // A failed result leaves the flag false, so the next call retries the whole check
                // and send.
                storageDataSource.prefs.edit().putBoolean("onboardingSynced", true).apply()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            // Errors are logged, not rethrown
        }
    }
}
