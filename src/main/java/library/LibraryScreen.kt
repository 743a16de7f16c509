/*
 * Wires up the library tab. LibraryScreen gets the Hilt view model, collects its state and
 * forwards its side effects to the navigation coordinator, while LibraryScreenContent only renders
 * the state it is given. The content draws a title item and one item per card section in a lazy
 * column, scrolls back to the top each time the trigger flow emits, and overlays a top bar that
 * shares the list state. Clicks go back up through callbacks, so the content can be previewed with
 * no-op lambdas.
 */
package library

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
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
import app.header.ListTopBar
import app.brarivel.data.model.From
import app.brarivel.navigation.NavigationCoordinator
import app.content.ContentBlock
import app.content.NavigationAction
import app.content.Section
import app.theme.LocalMoColors
import app.theme.rememberTabBarPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.collectAsState
import theme.Spacing
import viewmodel.HandleSideEffect
import kotlinx.coroutines.launch

@Composable
fun LibraryScreen(
    navigationCoordinator: NavigationCoordinator,
    scrollToTopTrigger: kotlinx.coroutines.flow.Flow<Unit>,
) {
    // If the context is not a FragmentActivity, the function returns early and draws nothing,
    // because navigation needs an activity.
    val activity = LocalContext.current as? FragmentActivity ?: return

    // Keying by the activity's string form ties the view model instance to that activity object.
    val viewModel = hiltViewModel<LibraryScreenViewModel>(key = activity.toString())
    val state by viewModel.collectAsState()

    // Each side effect the view model emits is handed to the coordinator together with the current
    // activity.
    HandleSideEffect(viewModel.sideEffects) { action ->
        navigationCoordinator.handleDestination(activity, action as NavigationAction)
    }

    LibraryScreenContent(
        state = state,
        scrollToTopTrigger = scrollToTopTrigger,
        onCardClick = viewModel::onCardClick,
        onSeeAllClick = viewModel::onSeeAllClick,
    )
}

@Composable
fun LibraryScreenContent(
    state: LibraryScreenState,
    scrollToTopTrigger: kotlinx.coroutines.flow.Flow<Unit>,
    onCardClick: (Parcelable, From) -> Unit,
    onSeeAllClick: (ContentBlock.CardsContentBlock) -> Unit,
) {
    val tabsStyle = LocalMoColors.current

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(tabsStyle.background),
    ) {
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        // The effect is keyed on Unit, so it starts once, when the Box enters composition, and
        // keeps collecting the flow passed at that moment.
        LaunchedEffect(Unit) {
            scrollToTopTrigger.collect {
                // Launching each scroll in its own coroutine keeps the suspending scrollToItem
                // from holding up collection of the next emission.
                coroutineScope.launch {
                    listState.scrollToItem(0)
                }
            }
        }

        // The bottom system-bar inset is folded into the list's content padding, so the last
        // section can scroll clear of the tab bar and system bar.
        val tabBarPaddingValues = rememberTabBarPaddingValues(
            leading = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
            trailing = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding(),
        )

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = tabBarPaddingValues,
        ) {
            // Header: title
            item(
                key = "title",
                contentType = "title",
                content = LibraryComposables.titleItem,
            )

            // Sections
            state.items.filterIsInstance<ContentBlock.CardsContentBlock>().forEachIndexed { index, section ->
                val sectionKey = "section_${section.sectionId ?: section.from.name}"

                // The key is "section_" plus sectionId, or plus from.name when sectionId is null;
                // for example id 3 gives section_3 and a null id from LIBRARY gives
                // section_LIBRARY. Keys must be unique, so at most one section per from value can
                // lack an id.
                item(
                    key = sectionKey,
                    contentType = "section",
                ) {
                    // The index counts only card blocks, because other block types were filtered
                    // out first, so the first card section gets SectionSpacing.First even when
                    // other blocks come before it.
                    Section(
                        block = section,
                        onCardClick = onCardClick,
                        modifier = Modifier.padding(
                            top = if (index == 0) Spacing.l else Spacing.xxxl,
                        ),
                        onShowAll = onSeeAllClick,
                    )
                }
            }
        }

        // Drawn after the list inside the Box, so it sits above the list, and it receives the same
        // list state.
        ListTopBar(listState)
    }
}
