/*
 * Lists the one-off effects the reminders screen can emit. Some carry data, such as where a
 * notification request came from, an optional calendar fallback or an onboarding step to open.
 */
package reminders

import app.brarivel.data.model.From
import app.onboarding.OnboardingState

sealed class ReminderEffect {
    data class RequestNotificationPermission(
        val from: From,
        val nativeRequestWasShown: Boolean
    ) : ReminderEffect()
    
    /**
     * If no fallback is given, Close carries null.
     */
    data class Close(
        val calendarFallback: CalendarFallback? = null
    ) : ReminderEffect()
    
    /**
     * Here the fallback must be passed explicitly, even when it is null.
     */
    data class NavigateToOnboardingStep(
        val calendarFallback: CalendarFallback?,
        val onboardingStep: OnboardingState
    ) : ReminderEffect()
    
    data class OpenCalendarFallback(val calendarFallback: CalendarFallback) : ReminderEffect()
    data object ShowNotificationSettingsAlert : ReminderEffect()
    data object RequestCalendarPermission : ReminderEffect()
}
