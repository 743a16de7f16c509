/*
 * Dispatches on caseNumber to five callbacks bound to target: marking the phone code as verified
 * and leaving the screen, returning target itself, passing WorkInfo to the payment view model's
 * handler, copying a PlayerState with target as its selected duration, or storing
 * LayoutCoordinates into a MutableState. A wrong type for target or p1 throws ClassCastException.
 */
package app.brarivel.navigation

import androidx.work.WorkInfo
import app.brarivel.ui.player.v2.ProgramDuration
import layout.LayoutCoordinates
import navigation.NavHostController
import playerui.PlayerState
import ru.quasavia.sdk.viewmodel.PaymentSberPayViewModel
import runtime.MutableState

class CaseCallback(val target: Any?, val caseNumber: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseNumber) {
            0 -> {
                val viewModel = target as NavHostController
                // The flag goes into the previous entry's saved state before the pop so that
                // screen can read it when shown again; with no previous entry the write is skipped
                // and the pop still runs.
                viewModel.previousBackStackEntry?.savedStateHandle?.set("phoneCodeVerified", true)
                viewModel.popBackStack()
                Unit
            }
            1 -> {
                target

            }
            2 -> {
                PaymentSberPayViewModel.handleWorkInfo(target as PaymentSberPayViewModel, p1 as WorkInfo)
            }
            3 -> {
                (p1 as PlayerState).copy(selectedDuration = target as ProgramDuration)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as MutableState<LayoutCoordinates>).value = p1 as LayoutCoordinates
                Unit
            }
        }
    }
}
