/*
 * Renders the listened-content calendar in one of three layouts, chosen from the UI state. While
 * there are no sections it shows a loader. Sections with no entries get a static column ending in
 * an empty state. Otherwise everything goes into a scrolling LazyColumn that keeps the caller's
 * list state.
 */
package calendar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seeall.SeeAllBiFunction
import loader.LoaderBox
import app.theme.Dimens

class ListenedContentScreen(
    private val uiState: ListenedContentUiState,
    private val listState: LazyListState,
    private val onItemClick: SeeAllBiFunction,
) {

    @Composable
    operator fun invoke(
        paddings: PaddingValues,
    ) {
        when {
            // Sections are checked first, so entries are never shown while the sections list is
            // empty.
            uiState.sections.isEmpty() -> LoaderBox(Modifier.padding(paddings))
            uiState.entries.isEmpty() -> {
                // This branch uses a plain Column, so the sections, the mood pager and the empty
                // state all sit on screen at once without scrolling.
                Column(Modifier.fillMaxSize().padding(paddings), horizontalAlignment = Alignment.CenterHorizontally) {
                    SectionList(uiState.sections)
                    MoodWeekPager(uiState.weeks)
                    EmptyState()
                }
            }

            else -> {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(
                        top = paddings.calculateTopPadding(),
                        bottom = paddings.calculateBottomPadding() + Dimens.spacingSmall,
                    ),
                    content = remember(uiState, onItemClick) { CalendarLazyColumnContent(uiState, onItemClick) },
                )
            }
        }
    }
}
