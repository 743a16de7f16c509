/*
 * Fragment that hosts the mood sheet as a ComposeView and tells its parent when the sheet closes.
 * Hilt injects messageHelper, which MoodSheetContent reads, so the content must not be built
 * before injection.
 */
package app.profile

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import messages.DialogHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoodSheetFragment : BaseHiltFragment() {

    @Inject
    lateinit var messageHelper: DialogHelper

    override val shouldForceLayout = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { MoodSheetContent(this@MoodSheetFragment)() }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Listeners on the parent fragment manager under the key "mood_sheet_closed" receive a
        // bundle with result true on every dismissal.
        parentFragmentManager.setFragmentResult("mood_sheet_closed", bundleOf("result" to true))
    }
}
