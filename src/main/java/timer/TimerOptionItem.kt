/*
 * Draws one sleep timer option row: its duration as text, a check mark when the option is
 * selected, and a click handler that selects and starts it. The row looks up its item in the
 * shared list by the index that LazyListContent passes in.
 */
package timer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.debounceClick
import kotlinx.collections.immutable.ImmutableList

class TimerOptionItem(
    private val items: ImmutableList<TimerItem>,
    private val onItemClick: (Long) -> Unit,
    private val onStartClick: () -> Unit
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, int: Int) {
        val item = items[int]
        // Zero parts are dropped and the rest are joined with a space. For example, hours 1 and
        // minutes 30 give "1", the hour string, "30" and the minute string. Hours 0 and minutes 15
        // give only the minute part. The same unit string is used for every count.
        val text = listOfNotNull(
            if (item.hours != 0) "${item.hours} ${stringResource(R.string.base_hour)}" else null,
            if (item.minutes != 0) "${item.minutes} ${stringResource(R.string.base_minute)}" else null,
        ).joinToString(" ")
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(TimerSizes.baseSize.dp)
                .debounceClick {
                    // onItemClick runs before onStartClick, so the selection update is requested
                    // before the start callback fires.
                    onItemClick(item.timeInMillis)
                    onStartClick()
                }
                .padding(start = Dimens.spacingSmall.dp, end = Dimens.spacingSmall.dp),
        ) {
            // The theme's primary text color is converted with toULong into a Compose Color, and
            // the check icon uses the same color.
            Text(
                text = text,
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.bodyLarge,
            )
            // The check mark is drawn only on the selected row, at the end edge, with no content
            // description.
            if (item.isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_24),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    tint = Color(LocalMoColors.current.textColors.primary.toULong()),
                )
            }
        }
    }
}
