/*
 * Shows a UserMessage as a full-screen, transparent, edge-to-edge dialog whose body is a Compose
 * UserMessageScreen wrapped in TabsScreen. onCreateDialog sets up the dialog window, and then
 * onCreateView builds the content from the message stored in the fragment arguments. The screen's
 * close callback dismisses the whole fragment.
 */
package app.brarivel.common.messages

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.brarivel.R
import androidx.compose.runtime.currentComposer
import app.base.BaseView
import app.systembars.EdgeToEdgeKt.applyEdgeToEdge
import app.theme.TabsScreen

class UserMessageDialogFragment : BaseView() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.FullScreenDialogTheme).also {
            it.window?.run {
                // The transparent background lets the Compose content draw the whole window
                // instead of the default dialog frame.
                setBackgroundDrawableResource(android.R.color.transparent)
                applyEdgeToEdge(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // If no UserMessage is stored under ARG_MESSAGE, the fragment shows an empty plain View
        // instead of failing.
        val message = arguments?.getParcelable<UserMessage>(ARG_MESSAGE) ?: return View(context)
        return ComposeView(requireContext()).apply {
            setContent {
                TabsScreen {
                    UserMessageDialogContent(message, this@UserMessageDialogFragment).invoke(currentComposer, 0)
                }
            }
        }
    }

    companion object {

        private const val ARG_MESSAGE = "ARG_MESSAGE"
    }
}
