package scaffold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import app.sheet.SpringBottomSheetFragment
import app.theme.TabsKt

class StopSleepTimerFragment : SpringBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The app theme (TabsKt.TabsScreen, Java) takes the content as a ComposableLambda.
                val content: @Composable () -> Unit = {
                    // Clicking disable posts an empty result under the request key taken from the
                    // arguments, then closes the sheet. The fragment throws if it was created
                    // without a "KEY_REQUEST" string.
                    SleepTimerDisable(
                        onDisableClick = {
                            parentFragmentManager.setFragmentResult(arguments!!.getString("KEY_REQUEST")!!, bundleOf())
                            dismiss()
                        },
                    )
                }
                TabsKt.TabsScreen(content as ComposableLambda, currentComposer, 0)
            }
        }
    }
}
