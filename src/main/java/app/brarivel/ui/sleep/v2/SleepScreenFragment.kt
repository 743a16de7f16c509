/*
 * Hosts the sleep screen as Compose content inside a fragment, passing the view model's UI state
 * to a composable supplied by an injected content provider. That composable also receives a saved
 * list scroll state and forwards user events to viewModel::onEvent. Outside callers request a
 * scroll to the top through scrollToTop. That call emits into a shared flow, and a LaunchedEffect
 * collects the flow to animate the list.
 */
package app.brarivel.ui.sleep.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.brarivel.ui.base.BaseFragment

import content.SleepScreenContentProvider

import effects.CollectEffect

import flows.collectUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import tabs.SleepTabContent

import theme.AppTheme

import viewmodel.SleepViewModelV2

class SleepScreenFragment : BaseFragment(), SleepTabContent {

    @Inject
    lateinit var contentProvider: SleepScreenContentProvider

    private val viewModel by viewModels<SleepViewModelV2>()

    // Each emission asks the story list to scroll back to its first item.
    private val scrollToTopSignal = MutableSharedFlow<Unit>(extraBufferCapacity = 7)

    override fun scrollToTop() {
        // The emit runs in lifecycleScope. With no replay, an emission made while nothing collects
        // the flow is dropped rather than queued.
        lifecycleScope.launch { scrollToTopSignal.emit(Unit) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CollectEffect(viewModel) { viewModel.onNavigationEffectComplete() }
                val state = collectUiState(viewModel).value
                AppTheme {
                    Box {
                        val scrollState = rememberSaveable(saver = LazyListState.Saver) {
                            LazyListState(0, 0)
                        }
                        // Keyed on Unit, so collection starts once when this enters composition.
                        // collectLatest cancels a running scroll animation when a newer request
                        // arrives.
                        LaunchedEffect(Unit) {
                            scrollToTopSignal.collectLatest {
                                scrollState.animateScrollToItem(0)
                            }
                        }
                        // If the provider returns null, nothing is drawn inside the Box.
                        contentProvider.provideSleepScreenContent()?.invoke(
                            state,
                            scrollState,
                            viewModel::onEvent,
                        )
                    }
                }
            }
        }
    }
}
