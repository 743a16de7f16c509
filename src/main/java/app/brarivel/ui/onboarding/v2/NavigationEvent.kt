/*
 * Side-effect event carrying the onboarding route the UI should navigate to.
 */
package app.brarivel.ui.onboarding.v2

import app.onboarding3.OnboardingRoute

sealed class NavigationEvent {
    data class Navigate(val route: OnboardingRoute) : NavigationEvent()
}
