/*
 * Holds the statistics a share sheet is asked to show.
 */
package app.brarivel.share

import profile.StatisticItem
import kotlinx.collections.immutable.ImmutableList

data class ShareStatisticsRequest(
    val items: ImmutableList<StatisticItem>
)
