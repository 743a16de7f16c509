/*
 * Holds the data the profile screen displays, with a fixed default instance in EMPTY.
 */
package ui.profile

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.brarivel.navigation.UiText
import profile.StatisticItem

data class ProfileState(
    val statisticItems: ImmutableList<StatisticItem>,
    val isAnonymous: Boolean,
    val hasSubscription: Boolean,
    val isGuestPassAvailable: Boolean,
    val remindersTime: String?,
    val currentLanguage: String,
    val shareStatisticsOption: Boolean,
) {

    companion object {
        /**
         * Arguments are positional in declared order: a single statistic showing "0", anonymous,
         * subscribed, no guest pass, no reminder time and no statistics to share yet.
         */
        internal val EMPTY = ProfileState(
            persistentListOf(StatisticItem(UiText.LabelText(buildString {}), "0")),
            true,
            true,
            false,
            null,
            "",
            false,
        )
    }
}
