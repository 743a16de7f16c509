/*
 * Defines the fixed set of main-screen tabs, each carrying a key, a navigation route, a title
 * string resource and a normal/selected icon pair. Five tabs are singletons with constant values.
 * The recovery tab is built per goal and derives its route, title and icons from that goal and
 * whether it is a plan. Because the class is sealed, code that switches over tabs can cover every
 * case exhaustively.
 */
package app.brarivel.ui.main

import app.brarivel.R
import app.brarivel.data.model.MeditationGoalAnswer
import tabs.PlanTabIcons
import tabs.TabIcons

/**
 * Each subclass fixes all four values in its constructor call, so a tab's properties never change
 * after creation.
 */
sealed class MainTab(
    val key: String,
    val route: String,
    val titleResId: Int,
    val icon: TabIcons,
) {
    data object HomeTab : MainTab(
        key = "home",
        route = "main",
        titleResId = R.string.tabBar_forYou,
        icon = TabIcons(
            R.drawable.ic_tab_home,
            R.drawable.ic_tab_home_selected,
        )
    ) {
        override fun toString(): String = "Home"
    }

    data object MusicTab : MainTab(
        key = "music",
        route = "music",
        titleResId = R.string.cards_sounds_type,
        icon = TabIcons(
            R.drawable.ic_tab_sounds,
            R.drawable.ic_tab_sounds_selected,
        )
    ) {
        override fun toString(): String = "Music"
    }

    data object SleepTab : MainTab(
        key = "sleep",
        route = "sleep",
        titleResId = R.string.tabBar_sleep,
        icon = TabIcons(
            R.drawable.ic_tab_sleep,
            R.drawable.ic_tab_sleep_selected,
        )
    ) {
        override fun toString(): String = "Sleep"
    }

    data object LibraryTab : MainTab(
        key = "library",
        route = "library",
        titleResId = R.string.tabBar_library,
        icon = TabIcons(
            R.drawable.ic_tab_library,
            R.drawable.ic_tab_library_selected,
        )
    ) {
        override fun toString(): String = "Library"
    }

    /**
     * Every instance shares the key "recovery" whatever the goal, so the key alone cannot tell two
     * recovery tabs apart; the route can, e.g. a goal whose camelCase is "smoking" yields the
     * route "smokingTab".
     */
    data class RecoveryTab(
        val goal: MeditationGoalAnswer,
        val isPlan: Boolean,
    ) : MainTab(
        key = "recovery",
        route = goal.camelCase + "Tab",
        titleResId = if (isPlan) R.string.tabBar_plan else R.string.tabBar_recovery,
        // Plan tabs share one icon set; otherwise the icon follows the goal, defaulting to sleep
        icon = when {
            /**
             * This case is checked first, so a plan tab gets the plan icons even when its goal is
             * alcohol, smoking or gambling.
             */
            isPlan -> PlanTabIcons.planTabIcons
            goal.camelCase == "alcohol" -> TabIcons(
                R.drawable.ic_tab_alcohol,
                R.drawable.ic_tab_alcohol_selected,
            )
            goal.camelCase == "smoking" -> TabIcons(
                R.drawable.ic_tab_smoking,
                R.drawable.ic_tab_smoking_selected,
            )
            goal.camelCase == "gambling" -> TabIcons(
                R.drawable.ic_tab_gambling,
                R.drawable.ic_tab_gambling_selected,
            )
            else -> TabIcons(
                R.drawable.ic_tab_sleep,
                R.drawable.ic_tab_sleep_selected,
            )
        },
    ) {
        // Prints "Recovery" rather than the data class default "RecoveryTab", in line with the
        // short names the object tabs print.
        override fun toString(): String = "Recovery(goal=$goal, isPlan=$isPlan)"
    }

    data object ProfileTab : MainTab(
        key = "profile",
        route = "profile",
        titleResId = R.string.tabBar_profile,
        icon = TabIcons(
            R.drawable.ic_tab_profile,
            R.drawable.ic_tab_profile_selected,
        )
    ) {
        override fun toString(): String = "Profile"
    }
}
