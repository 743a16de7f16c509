/*
 * Cycles the screen's title and subtitle through the option lists every four seconds for as long
 * as the given scope is active.
 */
package onboarding2

import app.brarivel.navigation.UiText
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class LanguageRotationLoop(
    private val viewModel: LanguageOnboardingViewModel,
    private val languages: ArrayList<Locale>,
    private val leftOptions: ArrayList<UiText>,
    private val rightOptions: ArrayList<UiText>,
) {

    suspend fun run(scope: CoroutineScope) {
        // Starts at 1 (0 with one language), so the first switch shows the second entry.
        var index = 1 % languages.size
        while (scope.isActive) {
            delay(4000L)
            viewModel.updateState {
                it.copy(
                    title = leftOptions[index],
                    subtitle = rightOptions[index],
                )
            }
            // Wraps by the number of languages, e.g. with three: 1, 2, 0, 1, so both option lists
            // need at least that many entries.
            index = (index + 1) % languages.size
        }
    }
}
