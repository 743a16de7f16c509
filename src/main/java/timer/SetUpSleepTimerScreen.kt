/*
 * Shows the sleep timer options in a titled bottom sheet as a fixed-height scrolling column that
 * opens near the selected option. Rows come from LazyListContent. The nested-scroll interop
 * connection lets this Compose column take part in scrolling by the hosting view hierarchy, such
 * as a view-based sheet.
 */
package timer

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import app.brarivel.R
import androidx.compose.ui.res.stringResource
import components.BaseBottomSheetScreen

/**
 * Stateless: selection and starting are reported through the callbacks, and the caller supplies
 * the new state.
 */
@Composable
fun SetUpSleepTimerScreen(
    state: SetUpSleepTimerScreenState,
    onItemClick: (Long) -> Unit,
    onStartClick: () -> Unit,
) {
    BaseBottomSheetScreen(
        title = stringResource(R.string.player_timerTitle),
    ) {
        // indexOfFirst gives -1 when no option is selected.
        val focusedIndex = state.items.indexOfFirst { it.isSelected }
        // Start scrolled so the selected item has two items above it
        val lazyListState= rememberLazyListState((focusedIndex - 2).takeIf { it >= 0 } ?: 0)
        // The column's height comes from TimerSizes.totalSize, while each row is
        // TimerSizes.baseSize tall.
        LazyColumn(
            contentPadding = PaddingValues(
                vertical = 0.dp,
            ),
            state = lazyListState,
            modifier = Modifier
                .height(TimerSizes.totalSize.dp)
                .nestedScroll(rememberNestedScrollInteropConnection()),
        ) {
            LazyListContent(
                state = state,
                onItemClick = onItemClick,
                onStartClick = onStartClick,
            ).invoke(this)
        }
    }
}
