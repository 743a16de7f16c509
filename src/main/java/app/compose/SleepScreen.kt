package app.compose

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.data.model.From
import app.brarivel.ui.main.MainDestinations
import glide.AppNavigator
import app.brarivel.navigation.ScrollToTopCommand
import app.content2.ContentBlock
import app.content2.NavigationAction
import app.effects.CollectEffects
import app.state.collectState
import app.header.ListTopBar
import ui.theme.MoColorsTheme
import app.ui.theme.tabBarPaddings
import ui.theme.Dimens2
import app.compose.SleepScreenViewModel
import app.brarivel.navigation.MetricsViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Composable
internal fun SleepScreen(navigator: AppNavigator) {
    // Nothing is drawn unless the context is a FragmentActivity, which serves as the owner and the
    // openSeeAll argument.
    when (val owner = LocalContext.current) {
        is FragmentActivity -> {
            // Keyed by the activity's toString, so each activity instance gets its own
            // SleepScreenViewModel.
            val viewModel = hiltViewModel<SleepScreenViewModel>(
                key = owner.toString()
            )
            // Scoped to the activity, so this is the same MetricsViewModel instance that any
            // caller using this owner receives.
            val metricsViewModel = hiltViewModel<MetricsViewModel>(
                viewModelStoreOwner = owner
            )
            val state = viewModel.collectState()
            // remember keeps one flow across recompositions; with no replay or buffer, emits made
            // before SleepContent starts collecting are dropped.
            val scrollToTop = remember { MutableSharedFlow<Unit>() }

            CollectEffects(metricsViewModel) { command: ScrollToTopCommand ->
                if (command.route == MainDestinations.Sleep.route) {
                    scrollToTop.emit(Unit)
                }
            }

            CollectEffects(viewModel) { navigationAction: NavigationAction ->
                navigator.openSeeAll(owner, navigationAction)
            }

            SleepContent(
                state.value,
                scrollToTop,
                viewModel::onCardClick,
                viewModel::onSeeAllClick,
            )
        }
        else -> Unit
    }
}

@Composable
internal fun SleepContent(
    state: SleepScreenState,
    scrollToTop: MutableSharedFlow<Unit>,
    onCardClick: (item: Parcelable, from: From) -> Unit,
    onSeeAllClick: (cardsBlock: ContentBlock.CardsContentBlock) -> Unit
) {
    val listState = rememberLazyListState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MoColorsTheme.current.background),
        contentAlignment = Alignment.TopStart,
    ) {
        val coroutineScope = rememberCoroutineScope()
        // Scrolls the list back to the top whenever a scroll-to-top request arrives
        LaunchedEffect(Unit) {
            scrollToTop.collect {
                // The scroll runs in its own job, so collect keeps accepting requests while an
                // animation is still running.
                coroutineScope.launch { listState.animateScrollToItem(0) }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = tabBarPaddings(
                WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + Dimens2.contentTopPadding
            ),
            verticalArrangement = Arrangement.spacedBy(Dimens2.sectionSpacing),
            content = SectionsContent(
                state = state,
                onCardClick = onCardClick,
                onSeeAllClick = onSeeAllClick
            )
        )
        // Drawn after the list so it sits on top; it reads listState to follow scrolling.
        ListTopBar(listState, null)
    }
}
