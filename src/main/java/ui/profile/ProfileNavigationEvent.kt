/*
 * Defines the closed set of navigation requests the profile screen can issue. Most are
 * argument-free singletons, while a few carry data such as statistic items, a URL or an email
 * address. Because the class is sealed, a when over it can be exhaustive without an else branch.
 */
package ui.profile

import kotlinx.collections.immutable.ImmutableList
import profile.StatisticItem

public sealed class ProfileNavigationEvent {
    public data object NavigateToLogin : ProfileNavigationEvent()
    public data class NavigateToShareStatistics(val items: ImmutableList<StatisticItem>) : ProfileNavigationEvent()
    public data object NavigateToSubscription : ProfileNavigationEvent()
    public data class NavigateToUrl(val url: String) : ProfileNavigationEvent()
    public data object NavigateToAccount : ProfileNavigationEvent()
    public data object NavigateToReminders : ProfileNavigationEvent()
    public data object NavigateToLanguage : ProfileNavigationEvent()
    public data object NavigateToAnonymousSubscription : ProfileNavigationEvent()
    public data object NavigateToCalendar : ProfileNavigationEvent()
    public data object NavigateToGuestPass : ProfileNavigationEvent()
    public data object NavigateToAboutUs : ProfileNavigationEvent()

    /**
     * When no address is passed, the email defaults to a fixed support address.
     */
    public data class SendEmail(
        public val email: String = "support@profile-app.example"
    ) : ProfileNavigationEvent()
}
