/*
 * The narrator info dialog's body: the narrator's picture, name and description that
 * SelvaTorViewModel loads; the view model's close event dismisses the dialog.
 */
package selvator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.ui.selvator.SelvaTorDialogFragment
import viewmodel.HandleSideEffect

@Composable
fun SelvaTorContent(fragment: SelvaTorDialogFragment) {
    val viewModel: SelvaTorViewModel = hiltViewModel()
    HandleSideEffect(viewModel.sideEffects) { event ->
        SelvaTorDismissEffect(event as SelvaTorEvent) { fragment.dismissAllowingStateLoss() }
    }
    SyriTecLayout(viewModel.collectAsState().value)
}
