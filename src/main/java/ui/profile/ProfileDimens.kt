/*
 * Sizes of the profile screen: the room the share button leaves at the title's end, and the
 * statistic card and the pager's spacing between cards.
 */
package ui.profile

import androidx.compose.ui.unit.dp

internal object ProfileDimens {
    val titleEndPadding = 48.dp
    val statisticItemWidth = 240.dp
    val statisticItemHeight = 160.dp
    val pagerPageSpacing = 16.dp
}
