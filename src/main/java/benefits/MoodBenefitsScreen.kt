/*
 * Wires the view model to the sheet. Side effects go through MoodBenefitsCloseEffect to
 * onComplete, while the header close icon calls onClose directly. That skips the shown flag and
 * the analytics event that the continue path records.
 */
package benefits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.header.HeaderAction
import effects.collectSideEffects
import sheet.BaseFullScreenBottomSheetScreen
import viewstate.collectState

@Composable
fun MoodBenefitsScreen(
    onClose: () -> Unit,
    onComplete: () -> Unit,
) {
    val viewModel = hiltViewModel<MoodBenefitsViewModel>()
    viewModel.collectSideEffects {
        MoodBenefitsCloseEffect(it, onComplete).run()
    }
    // Delegated with by, so each new state recomposes the content.
    val state by viewModel.collectState()
    MoodBenefitsScreenContent(
        state = state,
        onClose = onClose,
        nextAction = OnNextClickReference(viewModel),
    )
}

@Composable
private fun MoodBenefitsScreenContent(
    state: MoodBenefitsScreenState,
    onClose: () -> Unit,
    nextAction: OnNextClickReference,
) {
    BaseFullScreenBottomSheetScreen(
        headerAction = HeaderAction(R.drawable.ic_close_24dp, 28, { onClose() }, false),
        fillMaxHeight = true,
    ) {
        MoodBenefitsSheetContent(state, nextAction)
    }
}
