/*
 * Called from TabsScreen whenever the tab route list changes, it reads and rewrites both of the
 * caller's tab states so that the selection and the root tab match the back stack afterwards.
 */
package app.brarivel.ui.main

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

// Keeps the back stack in line with the current tab list, falling back to the home tab
// when the selected tab or the root tab is no longer offered.
internal fun syncTabSelection(
    tabs: List<String>,
    navController: NavHostController,
    selectedTab: MutableState<String>,
    selectedTabBeforeRouteChange: MutableState<String>,
) {
    // A selected tab that is still in the list is kept, and otherwise the home route is taken.
    val newTab = selectedTab.value.takeIf(tabs::contains) ?: MainTab.HomeTab.key

    if (!tabs.contains(selectedTabBeforeRouteChange.value)) {
        val pastTab = selectedTabBeforeRouteChange.value
        val homeRoute = MainTab.HomeTab.key
        // With the root tab gone, home is entered while saving the old root's stack. Home is then
        // entered again with the old root popped inclusive and becomes the root, and newTab is
        // restored on top of it.
        if (newTab != homeRoute) {
            navController.navigate(homeRoute) {
                popUpTo(pastTab) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
        navController.navigate(homeRoute) {
            popUpTo(pastTab) { inclusive = true }
            launchSingleTop = true
        }
        selectedTabBeforeRouteChange.value = homeRoute
        if (newTab != homeRoute) {
            val rootTab = selectedTabBeforeRouteChange.value
            navController.navigate(newTab) {
                popUpTo(rootTab) { saveState = true }
                launchSingleTop = true
                restoreState = true
            }
        }
    } else if (newTab != selectedTab.value) {
        // The root is still present but the selected tab was removed, so newTab is home, reached
        // through the usual tab switch.
        navController.navigate(newTab) {
            popUpTo(selectedTabBeforeRouteChange.value) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }

    selectedTab.value = newTab
}
