/*
 * Shows mood rating as a full-screen dialog with a transparent, edge-to-edge window. Its view is a
 * ComposeView that draws MoodDialogContent in the app theme and hands every MoodEvent from the
 * view model to MoodSheetEventCollector.
 */
package app.brarivel.ui.syvanix.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.brarivel.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.brarivel.navigation.NavigationCoordinator
import app.systembars.EdgeToEdgeKt.applyEdgeToEdge
import app.theme.TabsScreen
import androidx.compose.runtime.currentComposer
import viewmodel.HandleSideEffect

@AndroidEntryPoint
class MoodDialogFragment : Hilt_MoodDialogFragment() {
    /**
     * viewModels() scopes this to the fragment, so the instance outlives configuration changes for
     * as long as the fragment does.
     */
    @JvmField val viewModelLazy = viewModels<MoodDialogViewModel>()
    private val viewModel: MoodDialogViewModel by viewModelLazy

    /**
     * Hilt fills this during attach, and reading it earlier throws because the property is
     * lateinit.
     */
    @Inject lateinit var appNavigator: NavigationCoordinator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =
            Dialog(requireContext(), R.style.FullScreenDialogTheme).apply {
                window?.apply {
                    // A transparent window background leaves all the visible backdrop to the
                    // composed content.
                    setBackgroundDrawableResource(android.R.color.transparent)
                    applyEdgeToEdge(this)
                }
            }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // The fragment itself is passed so the collector can dismiss it, reach its fragment
            // manager and view lifecycle, and use its navigator.
            HandleSideEffect(viewModel.sideEffects) { event ->
                MoodSheetEventCollector(
                    event = event as MoodEvent,
                    dialogFragment = this@MoodDialogFragment,
                )
            }
            TabsScreen {
                MoodDialogContent(this@MoodDialogFragment).invoke(currentComposer, 0)
            }
        }
        return composeView
    }
}
