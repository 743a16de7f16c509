/*
 * Reacts to a tapped bottom-bar tab in one of three ways. Re-tapping the current screen scrolls it
 * to the top. Tapping the current tab pops back to that tab's root. Any other tab is tracked in
 * analytics and navigated to.
 */
package app.brarivel.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.brarivel.data.model.AnalyticsEvent
import kotlin.jvm.functions.Function1

class TabSelectionHandler(
    private val currentScreenRoute: String,
    private val metricsViewModel: MetricsViewModel,
    private val navController: NavHostController,
    private val currentTabDestination: MutableState<String>,
    private val lastSelectedTabRoute: MutableState<String>,
) : Function1<app.brarivel.ui.main.MainDestinations, Unit> {

    override fun invoke(p1: app.brarivel.ui.main.MainDestinations) {
        val route = p1.route
        // A tap on the screen already shown sends a ScrollToTopCommand and does not touch the back
        // stack.
        if (route == currentScreenRoute) {
            metricsViewModel.sendEvent(ScrollToTopCommand(route))
        } else if (route == currentTabDestination.value) {
            // With inclusive false, the pop removes the entries above the tab's root while keeping
            // the root itself.
            navController.popBackStack(route, false)
        } else {
            metricsViewModel.metricsRepository.trackEvent(AnalyticsEvent.TabBarButton(p1.label))
            // The state is updated before navigating, so a quick second tap on the same tab takes
            // the pop branch. The previous lastSelectedTabRoute is passed to NavigateCallback.
            currentTabDestination.value = route
            val currentRoute = lastSelectedTabRoute.value
            navController.navigate(route, NavigateCallback(currentRoute, 0))
        }
    }
}
