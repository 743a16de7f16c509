/*
 * Hosts the music screen as a Compose view inside a fragment. It draws its state from a
 * MusicScreenViewModel owned by the parent fragment and passes scroll-to-top requests through a
 * shared flow.
 */
package app.brarivel.ui.music.v2

import adapter.MusicScreenAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.brarivel.ui.base.BaseFragment
import events.HandleEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import musicscreen.MusicScreenViewModel
import scroll.ScrollToTop
import theme.AppTheme
import uistate.collectState

class MusicScreenFragment : BaseFragment(), ScrollToTop {

    lateinit var adapter: MusicScreenAdapter

    /**
     * Scoped to the parent fragment, so this view model outlives this fragment's own instance and
     * is shared with anything else that uses the same parent as owner.
     */
    private val viewModel by viewModels<MusicScreenViewModel>(ownerProducer = { requireParentFragment() })

    val scrollToTopChannel = MutableSharedFlow<Unit>()

    override fun scrollToTop() {
        // The flow has no replay, so an emission made while nothing collects it is dropped.
        lifecycleScope.launch {
            scrollToTopChannel.emit(Unit)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                HandleEvents(viewModel) { startActivity(it) }
                val state = collectState(viewModel).value

                AppTheme {
                    ScreenContent(state, this@MusicScreenFragment)
                }
            }
        }
    }
}
