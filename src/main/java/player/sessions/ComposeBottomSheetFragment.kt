/*
 * A Material bottom-sheet dialog fragment whose whole view is a ComposeView. Its content comes
 * is the app theme around the durations sheet (ComposeWrapper/ComposeContent kind 1 of the R8
 * form). viewModelLazy holds the durations passed in the arguments (DURATION_ITEMS); picking one
 * posts its id as "selectedProgramId" under the KEY_REQUEST argument and closes the sheet.
 */
package player.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import app.brarivel.ui.player.v2.ProgramDuration
import app.theme.TabsScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ComposeBottomSheetFragment : BottomSheetDialogFragment() {

    val viewModelLazy: Lazy<List<ProgramDuration>> = lazy {
        @Suppress("DEPRECATION")
        requireArguments().getParcelableArrayList<ProgramDuration>("DURATION_ITEMS").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh ComposeView is built on every onCreateView call, so the content is composed
        // again whenever the fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                TabsScreen {
                    SessionsSheet(viewModelLazy.value, this@ComposeBottomSheetFragment::onProgramSelected, this@ComposeBottomSheetFragment::dismiss)
                }
            }
        }
    }

    // The picked duration's id goes back to the player's listener (PlayerScreenCoroutine).
    fun onProgramSelected(programId: Long) {
        parentFragmentManager.setFragmentResult(requireArguments().getString("KEY_REQUEST")!!, bundleOf("selectedProgramId" to programId))
        dismiss()
    }
}
