/*
 * Navigation event carrying the onboarding route the activity should open.
 */
package app.brarivel.ui.onboarding.v2

import onboarding3.OnboardingRoute

sealed class OnboardingNavEvent {
    data class Navigate(val route: OnboardingRoute) : OnboardingNavEvent()
}
