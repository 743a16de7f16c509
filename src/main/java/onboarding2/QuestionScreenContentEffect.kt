/*
 * Reveals the question's parts one at a time by setting AppearanceState flags: the title, then the
 * subtitle if there is one, then each answer 100 ms apart, then the button.
 */
package onboarding2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import onboarding.question.QuestionScreenState

suspend fun QuestionScreenContentEffect(
    state: QuestionScreenState,
    isSwitchingState: MutableState<Boolean>,
    stateStateHolder: MutableState<AppearanceState>
) {
    // Does nothing unless a switch is underway and no language switch is in progress.
    if (!isSwitchingState.value || state.isSwitchingLanguage) return
    stateStateHolder.value = stateStateHolder.value.copy(titleVisible = true)
    delay(700L)
    if (state.subtitle != null) {
        stateStateHolder.value = stateStateHolder.value.copy(subtitleVisible = true)
        delay(700L)
    }
    state.answers.forEachIndexed { index, _ ->
        delay(100L)
        val current = stateStateHolder.value
        // answersVisible must have at least as many entries as answers, or this indexing throws.
        val updatedList = current.answersVisible.toMutableList()
        updatedList[index] = true
        stateStateHolder.value = current.copy(answersVisible = updatedList)
    }

    delay(100L)
    stateStateHolder.value = stateStateHolder.value.copy(buttonVisible = true)
}
