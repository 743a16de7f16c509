package scaffold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

import app.sheet.SpringBottomSheetFragment

class StopSleepTimerFragment : SpringBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    // Clicking disable posts an empty result under the request key taken from the
                    // arguments. The fragment throws if it was created without a "KEY_REQUEST"
                    // string.
                    SleepTimerDisable(
                        onDisableClick = {
                            parentFragmentManager.setFragmentResult(arguments!!.getString("KEY_REQUEST")!!, bundleOf())
                        },
                    )
                }
            }
        }
    }
}
