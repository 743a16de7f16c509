/*
 * Waits for a language switch to settle, then reloads questions for the current onboarding type.
 */
package onboarding2

import app.language2.LanguageSwitchStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

internal class AwaitSwitchAndNavigate(
    private val viewModel: LanguageOnboardingViewModel,
) {

    suspend fun run() {
        // Wait until the language switch is no longer in progress
        withTimeoutOrNull(LanguageOnboardingViewModel.TIMEOUT) {
            viewModel.languageSwitchCoordinator.switchStatus.first { it !is LanguageSwitchStatus.SwitchInProgress }
        }
        viewModel.loadQuestions(viewModel.onboardingType)
    }
}
