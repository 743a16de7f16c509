/*
 * Lists the navigation and action requests the profile screen can emit. Most are argument-free
 * singletons, while NavigateToUrl carries a target URL, SendEmail a recipient address and
 * NavigateToShareStatistics the statistic items to share.
 */
package profile

import l40.b_2

sealed class ProfileNavigationEvent {
    data object NavigateToReminders : ProfileNavigationEvent()
    data object NavigateToCalendar : ProfileNavigationEvent()

    data class NavigateToUrl(val url: String) : ProfileNavigationEvent()
    data object NavigateToSubscription : ProfileNavigationEvent()
    data object NavigateToAnonymousSubscription : ProfileNavigationEvent()
    data object NavigateToGuestPass : ProfileNavigationEvent()
    data object NavigateToLanguage : ProfileNavigationEvent()
    data object NavigateToAccount : ProfileNavigationEvent()
    data object NavigateToAboutUs : ProfileNavigationEvent()
    data object NavigateToLogin : ProfileNavigationEvent()
    /**
     * The recipient defaults to a fixed support address when the caller passes none.
     */
    data class SendEmail(val email: String = "support@mail.example") : ProfileNavigationEvent()
    data class NavigateToShareStatistics(val items: b_2<StatisticItem>) : ProfileNavigationEvent()
}
