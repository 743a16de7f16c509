/*
 * A closed set of navigation requests: close, calendar or notification permission requests, a
 * notification settings alert, or moving to an onboarding step.
 */
package reminders

import app.brarivel.data.model.From
import app.onboarding.OnboardingState

internal sealed class NavigationEvent {
    /**
     * The calendar fallback is null unless one is given.
     */
    data class Close(val calendarFallback: CalendarFallback? = null) : NavigationEvent()
    data object RequestCalendarPermission : NavigationEvent()
    /**
     * Carries the From value together with nativeRequestWasShown.
     */
    data class RequestNotificationPermission(
        val from: From,
        val nativeRequestWasShown: Boolean,
    ) : NavigationEvent()

    data object ShowNotificationSettingsAlert : NavigationEvent()
    data class NavigateToOnboardingStep(
        val calendarFallback: CalendarFallback?,
        val onboardingStep: OnboardingState,
    ) : NavigationEvent()
}
