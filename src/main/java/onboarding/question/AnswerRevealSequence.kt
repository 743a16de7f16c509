/*
 * Drives a timed, staggered reveal by writing successive copies of an AppearanceState into a
 * shared MutableState, so any UI that reads those flags shows title, subtitle, answers and button
 * in order.
 */
package onboarding.question

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Reveals the title, the subtitle, each answer and finally the button one after another.
suspend fun AnswerRevealSequence(
    state: QuestionScreenState,
    isVisible: MutableState<Boolean>,
    appearance: MutableState<AppearanceState>,
) {
    // Nothing is revealed while the screen is hidden or during a language switch.
    if (!isVisible.value || state.isSwitchingLanguage) return

    appearance.value = appearance.value.copy(titleVisible = true)
    delay(700)

    if (state.subtitle != null) {
        appearance.value = appearance.value.copy(subtitleVisible = true)
        delay(700)
    }

    for (index in state.answers.indices) {
        delay(100)
        // answersVisible must have at least as many entries as answers, because setting an index
        // past its end throws.
        appearance.value = appearance.value.copy(
            answersVisible = appearance.value.answersVisible.toMutableList().also { array ->
                array[index] = true
            },
        )
    }

    delay(100)
    appearance.value = appearance.value.copy(buttonVisible = true)
}
