/*
 * Holds the immutable statistics list that one opened share sheet displays.
 */
package app.share.statistics

import kotlinx.collections.immutable.ImmutableList
import profile.StatisticItem

data class ShareStatisticsRequest(val items: ImmutableList<StatisticItem>)
