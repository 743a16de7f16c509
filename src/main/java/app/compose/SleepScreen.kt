/*
 * Renders the sleep tab as a scrollable list of content sections with a top bar overlay.
 * SleepScreen resolves the activity, obtains a Hilt ViewModel, forwards its side effects to the
 * navigation coordinator, and passes state and click callbacks down to SleepContent. SleepContent
 * owns the list scroll state and shares it between a scroll-to-top effect, the LazyColumn and the
 * top bar. It builds the rows through SectionsContent.
 */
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
import androidx.compose.runtime.collectAsState
import app.brarivel.navigation.NavigationCoordinator
import app.content.ContentBlock
import app.content.NavigationAction
import app.header.ListTopBar
import app.sleep.screen.SleepScreenContentEffect
import app.sleep.screen.SleepScreenState
import app.sleep.screen.SleepScreenViewModel
import app.theme.LocalMoColors as MoColorsTheme
import app.theme.rememberTabBarPaddingValues as tabBarPaddings
import theme.Spacing
import viewmodel.HandleSideEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun SleepScreen(navigator: NavigationCoordinator, scrollToTopTrigger: Flow<Unit>) {
    // Only a FragmentActivity context gets content; any other context renders nothing.
    when (val owner = LocalContext.current) {
        is FragmentActivity -> {
            // Keying by the activity's toString gives a separate SleepScreenViewModel for each
            // distinct activity string within the ViewModel store.
            val viewModel = hiltViewModel<SleepScreenViewModel>(
                key = owner.toString()
            )
            val state = viewModel.collectAsState()

            // Each side effect is cast to NavigationAction and handed to the coordinator together
            // with the activity, so an effect of any other type fails the cast.
            HandleSideEffect(viewModel.sideEffects) { navigationAction ->
                navigator.handleDestination(owner, navigationAction as NavigationAction)
            }

            SleepContent(
                state.value,
                scrollToTopTrigger,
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
    scrollToTop: Flow<Unit>,
    onCardClick: (item: Parcelable, from: From) -> Unit,
    onSeeAllClick: (cardsBlock: ContentBlock.CardsContentBlock) -> Unit
) {
    // Remembered outside the Box so that the same scroll state is shared by the scroll-to-top
    // effect, the list and the top bar.
    val listState = rememberLazyListState()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MoColorsTheme.current.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // This scope is tied to SleepContent's composition and is cancelled when it leaves.
        val coroutineScope = rememberCoroutineScope()
        // Scrolls the list back to the top whenever a scroll-to-top request arrives
        LaunchedEffect(Unit) {
            // Keyed on Unit, the effect starts once per entry into composition and is not
            // restarted when scrollToTop or listState change.
            SleepScreenContentEffect(scrollToTop, coroutineScope, listState)
        }
        // The top padding is the status bar inset plus Spacing.l, passed through tabBarPaddings,
        // and sections are spaced Spacing.xxxl apart.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = tabBarPaddings(
                WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + Spacing.l
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxxl),
            content = SectionsContent(
                state = state,
                onCardClick = onCardClick,
                onSeeAllClick = onSeeAllClick
            )
        )
        // Drawn after the LazyColumn inside the Box, so it sits above the list at the top start
        // and receives listState.
        ListTopBar(listState)
    }
}
