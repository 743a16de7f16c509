/*
 * Shows a full-screen dialog whose content is drawn with Compose. onCreateDialog builds the themed
 * dialog window. onCreateView then returns a ComposeView that renders CardDetails inside
 * TabsScreen and hands it this fragment, so its three public view models are within reach.
 */
package app.brarivel.ui.timepicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.brarivel.R
import app.systembars.EdgeToEdgeKt.applyEdgeToEdge
import app.theme.TabsScreen
import androidx.compose.runtime.currentComposer

class MoTimePickerDialogFragment : Hilt_MoTimePickerDialogFragment() {

    /**
     * Each view model is created lazily on first access and scoped to this fragment, so it
     * outlives configuration changes.
     */
    @JvmField val pickerViewLazy: Lazy<Int> = lazy { requireArguments().getInt("KEY_HOUR") }
    @JvmField val pickerArgsLazy: Lazy<Int> = lazy { requireArguments().getInt("KEY_MINUTE") }
    val requestKey: String by lazy { requireArguments().getString("ARG_REQUEST_KEY")!! }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.FullScreenDialogTheme).apply {
            window?.let { window ->
                window.setBackgroundDrawableResource(android.R.color.transparent)
                applyEdgeToEdge(window)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TabsScreen {
                TimePickerScreenContent(this@MoTimePickerDialogFragment).invoke(currentComposer, 0)
            }
        }
    }
}
