/*
 * Hosts the sleep timer screen as a Hilt-injected fragment whose view is a Compose view. The view
 * model is scoped to this fragment, and the fragment itself is passed down to the screen content.
 */
package timer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetUpSleepTimerBottomSheet : HiltBaseFragment() {
    val viewModelLazy: Lazy<SetUpSleepTimerViewModel> = viewModels()
    val viewModel by viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        setContent {
            TimerScreenContent(this@SetUpSleepTimerBottomSheet).invoke(currentComposer, 0)
        }
    }
}
