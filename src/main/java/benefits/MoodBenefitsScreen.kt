/*
 * Wires the view model to the sheet. Side effects go through MoodBenefitsCloseEffect to
 * onComplete, while the header close icon calls onClose directly. That skips the shown flag and
 * the analytics event that the continue path records.
 */
package benefits

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.mood.ActionEvent
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.header.HeaderAction
import app.ui.card.SheetKt
import viewmodel.HandleSideEffect

@Composable
fun MoodBenefitsScreen(
    onClose: () -> Unit,
    onComplete: () -> Unit,
) {
    val viewModel = hiltViewModel<MoodBenefitsViewModel>()
    HandleSideEffect(viewModel.sideEffects) {
        MoodBenefitsCloseEffect(it as ActionEvent, onComplete).run()
    }
    // Delegated with by, so each new state recomposes the content.
    val state by viewModel.collectAsState()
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
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        MoodBenefitsSheetContent(state, nextAction)
    }
    SheetKt.BottomSheet(Modifier, null, HeaderAction(R.drawable.ic_close_24dp, { onClose() }, false), null, true, false, false, false,
        sheetContent as ComposableLambda, currentComposer, 0, 0xF0)
}
