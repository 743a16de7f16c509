/*
 * Draws one full-width row of the timer list: a label built from the item's hours and minutes, and
 * a check icon when the item is selected. Tapping the row reports the item's duration and then the
 * start action, through callbacks supplied by the list.
 */
package timer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import app.theme.AppTypography
import designsystem.Dimens
import designsystem.LocalAppColors
import designsystem.debounceClick

/** UI for a single sleep timer item */
class SleepTimerItemContent(
    private val items: List<TimerItem>,
    private val onItemClick: (Long) -> Unit,
    private val onStartClick: () -> Unit,
) {
    @Composable
    fun Content(index: Int) {
        val item = items[index]
        // Zero parts are dropped, so 90 minutes (hours 1, minutes 30) reads as 1 with the
        // base_hour string and 30 with the base_minute string. 60 minutes shows only the hour
        // part, and an item with zero hours and zero minutes gets an empty label.
        val timerText = listOfNotNull(
            item.hours.takeIf { it != 0 }?.let { "$it ${stringResource(id = R.string.base_hour)}" },
            item.minutes.takeIf { it != 0 }?.let { "$it ${stringResource(id = R.string.base_minute)}" },
        ).joinToString(" ")

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(SleepTimerItemHeight)
                .debounceClick {
                    // On every debounced tap the duration callback runs before the start callback.
                    onItemClick(item.timeInMillis)
                    onStartClick()
                }
                .padding(start = Dimens.itemPaddingStart, end = Dimens.itemPaddingEnd),
        ) {
            Text(
                text = timerText,
                modifier = Modifier.align(Alignment.CenterStart),
                color = LocalAppColors.current.textColors.primary,
                style = AppTypography.body1,
            )
            // Only the selected row shows the check icon, which has no content description.
            if (item.isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_24),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = LocalAppColors.current.textColors.primary,
                )
            }
        }
    }
}
