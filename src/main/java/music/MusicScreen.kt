/*
 * Shows the music screen as a scrolling list of content blocks. MusicScreen gets the hosting
 * activity and its view model, collects the view model's state and sends its side effects to the
 * navigator. It then passes the state and click callbacks to MusicScreenContent, which owns the
 * list's scroll state, scrolls back to the top each time the trigger flow emits, and layers an
 * indicator over the list.
 */
package music

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import app.content.ContentBlock
import app.content.NavigationAction
import app.header.ListTopBar as ListStateIndicator
import app.theme.LocalMoColors as LocalAppColors
import app.theme.rememberTabBarPaddingValues as screenContentPadding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import metrics.MusicListContent
import theme.Spacing
import viewmodel.HandleSideEffect

@Composable
internal fun MusicScreen(navigator: NavigationCoordinator, scrollToTopTrigger: Flow<Unit>) {
    // Outside a FragmentActivity the screen returns early and draws nothing.
    val activity = LocalContext.current as? FragmentActivity ?: return
    // Keying by the activity's string form gives each activity instance its own view model.
    val viewModel: MusicScreenViewModel = hiltViewModel(key = activity.toString())
    // The view model is itself a state flow, so it is collected directly, and collection pauses
    // below the STARTED state.
    val state by viewModel.collectAsStateWithLifecycle()

    // Every side effect is cast to NavigationAction, so a side effect of any other type throws
    // here.
    HandleSideEffect(viewModel.sideEffectChannel) { destination ->
        navigator.handleDestination(activity, destination as NavigationAction)
    }
    MusicScreenContent(
        state = state,
        scrollToTopTrigger = scrollToTopTrigger,
        onCardClick = viewModel::onCardClick,
        onSeeAllClick = viewModel::onSeeAllClick,
    )
}

@Composable
fun MusicScreenContent(
    state: MusicScreenState,
    scrollToTopTrigger: Flow<Unit>,
    onCardClick: (Parcelable, From) -> Unit,
    onSeeAllClick: (ContentBlock.CardsContentBlock) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
    ) {
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Keyed on Unit, so the trigger is collected for as long as this composable stays in
        // composition.
        LaunchedEffect(Unit) {
            scrollToTopTrigger.collect {
                // animateScrollToItem suspends, so running it in its own job leaves the collector
                // free to take the next emission.
                coroutineScope.launch {
                    listState.animateScrollToItem(0)
                }
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = screenContentPadding(
                WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + Spacing.l
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxxl),
            content = MusicListContent(state, onCardClick, onSeeAllClick),
        )
        // Drawn after the list inside the Box, so it sits on top of the list and reads the same
        // scroll state.
        ListStateIndicator(listState)
    }
}
