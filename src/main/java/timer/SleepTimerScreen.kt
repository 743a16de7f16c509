/*
 * Lays out the sleep timer screen as a titled, fixed-height lazy column whose rows come from
 * SleepTimerListLambda, passing the state and both click callbacks on unchanged.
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
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import designsystem.Dimens
import header.titleRow

@Composable
fun SleepTimerScreen(
    state: SetUpSleepTimerScreenState,
    onItemClick: (Long) -> Unit,
    onStartClick: () -> Unit,
) {
    // The initial index is the selected index minus two, floored at zero. Selected index 5 starts
    // at 3, index 1 starts at 0, and no selection (-1) starts at 0. It applies only when the list
    // state is first remembered.
    titleRow(title = stringResource(R.string.player_timerTitle)) {
        // Scroll so that the selected item is shown third from the top
        val listState = rememberLazyListState(
            initialFirstVisibleItemIndex = state.items
                .indexOfFirst { it.isSelected }
                .let { if (it - 2 < 0) 0 else it - 2 }
        )
        // The nested-scroll interop connection lets this list's scrolling take part in nested
        // scrolling with the hosting view.
        LazyColumn(
            modifier = Modifier
                .height(SleepTimerListHeight)
                .nestedScroll(rememberNestedScrollInteropConnection()),
            state = listState,
            contentPadding = PaddingValues(vertical = Dimens.listPaddingVertical),
            content = SleepTimerListLambda(state, onItemClick, onStartClick),
        )
    }
}
