/*
 * Shows the sleep timer sheet as a spring bottom-sheet dialog. Its view is a ComposeView hosting
 * DisableTimerSheet, with a SleepTimerClick built from this fragment as the disable action.
 */
package sleeptimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.elsavia.SpringBottomSheetDialog

internal class SleepTimerFragment : SpringBottomSheetDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent {
            DisableTimerSheet(
                onDisableClick = SleepTimerClick(this@SleepTimerFragment),
            )
        }
    }
}
