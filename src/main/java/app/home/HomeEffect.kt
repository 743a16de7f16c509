/*
 * Side effects of the home screen: open the guest pass, or navigate to a resolved destination.
 */
package app.home

import app.content.NavigationAction

sealed class HomeEffect {
    data object NavigateToGuestPass: HomeEffect()

    data class Navigate(val destination: NavigationAction) : HomeEffect()
}
