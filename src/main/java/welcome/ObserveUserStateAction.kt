/*
 * Acts only for a signed-in user. It marks storage completed when onboarding is already completed,
 * then always asks the view model to check payment status.
 */
package welcome

import app.downloads.UserInfo
import app.brarivel.ui.welcome.WelcomeScreenViewModel

internal class ObserveUserStateAction(
    private val userState: UserInfo?,
    private val viewModel: WelcomeScreenViewModel,
) {
    suspend fun run() {
        if (userState == null || !userState.isSignedIn) return
        if (viewModel.onBoardingRepository.isOnboardingCompleted()) {
            viewModel.storageDataSource.completeOnboarding()
        }
        viewModel.checkPaymentStatus()
    }
}
