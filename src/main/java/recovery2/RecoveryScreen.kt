/*
 * Shows the recovery screen as a vertical list of card sections. RecoveryScreen gets the view
 * model, collects its state, and forwards each navigation side effect to the coordinator along
 * with the hosting activity. RecoveryScreenContent holds no state except the scroll position. It
 * renders the sections and turns card and see-all clicks back into view model calls. A separate
 * trigger flow scrolls the list back to the top.
 */
package recovery2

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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.brarivel.data.model.From
import app.content.ContentBlock
import androidx.compose.foundation.layout.PaddingValues
import app.content.Section
import app.header.ListTopBar
import app.theme.LocalMoColors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.brarivel.navigation.NavigationCoordinator
import theme.Spacing

@Composable
fun RecoveryScreen(
    navigationCoordinator: NavigationCoordinator,
    scrollToTopTrigger: Flow<Unit>
) {
    // Without a FragmentActivity in the context the screen composes nothing, because both the view
    // model key and navigation need that activity.
    val activity = LocalContext.current as? FragmentActivity ?: return
    // The key comes from the activity's string form, so each activity instance gets its own view
    // model under the current store owner.
    val viewModel: RecoveryScreenViewModel = hiltViewModel(key = activity.toString())
    val state by viewModel.collectAsStateWithLifecycle()

    // Keyed on the view model, so collection restarts only if a different instance is obtained; it
    // is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.sideEffects.collect { navigationCoordinator.handleDestination(activity, it) }
    }

    RecoveryScreenContent(
        state = state,
        scrollToTopTrigger = scrollToTopTrigger,
        cardClickHandler = { item, from -> viewModel.onCardClick(item, from) },
        seeAllClickHandler = { section -> viewModel.onSeeAllClick(section) },
    )
}

@Composable
fun RecoveryScreenContent(
    state: RecoveryScreenState,
    scrollToTopTrigger: Flow<Unit>,
    cardClickHandler: (item: Parcelable, from: From) -> Unit,
    seeAllClickHandler: (section: ContentBlock.CardsContentBlock) -> Unit,
) {
    // The list, the scroll-to-top collector and the top bar all share this one state, so they see
    // the same scroll position.
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Each trigger launches its own scroll so the collector is never blocked
    LaunchedEffect(Unit) {
        scrollToTopTrigger.collect { coroutineScope.launch { listState.scrollToItem(0) } }
    }

    Box(modifier = Modifier.fillMaxSize().background(LocalMoColors.current.background)) {
        // Top content padding adds the status bar inset to Dimens.contentTopPadding. For example,
        // a 24dp status bar plus 16dp padding puts the first section 40dp down, and it can still
        // scroll up under the bar.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + Spacing.l
            ),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxxl),
        ) {
            for (section in state.sections) {
                // Falls back to from.name when sectionId is null, for example section_X for a
                // section from X. LazyColumn needs unique keys, so sections without an id must
                // differ in from.
                item(key = "section_${section.sectionId ?: section.from.name}") {
                    Section(
                        block = section,
                        onCardClick = cardClickHandler,
                        onShowAll = seeAllClickHandler,
                    )
                }
            }
        }

        // Drawn after the list inside the Box, so it overlays the list; it receives the same
        // listState the list uses.
        ListTopBar(listState)
    }
}
