/*
 * Holds everything the profile screen displays: subtitle text, statistics, account and
 * subscription flags, guest-pass availability, reminder time and language name.
 */
package profile

import app.brarivel.R

import l40.a_2
import l40.b_2

import glide.Text
import glide.Text.ShareText
import glide.TextResources

data class ProfileState(
    val subtitle: Text,
    val statisticItems: b_2<StatisticItem>,
    val isAnonymous: Boolean,
    val hasSubscription: Boolean,
    val isGuestPassAvailable: Boolean,
    val remindersTime: String?,
    val currentLanguage: String,
    val isStatisticsLoaded: Boolean,
) {
    companion object {
        /**
         * Starting state before real data arrives: a single placeholder statistic valued "0",
         * anonymous with a subscription assumed, no reminder time, and isStatisticsLoaded false
         * until ProfileStateUpdater replaces it.
         */
        @JvmField
        val DEFAULT = ProfileState(
            subtitle = ShareText(R.string.profile_subtitle),
            statisticItems = a_2.a(arrayOf(StatisticItem(TextResources.of(""), "0"))),
            isAnonymous = true,
            hasSubscription = true,
            isGuestPassAvailable = false,
            currentLanguage = "",
            remindersTime = null,
            isStatisticsLoaded = false,
        )
    }
}
