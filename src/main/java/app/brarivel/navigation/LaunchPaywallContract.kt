/*
 * The launch paywall view model's side effect: ShowPaywall asks LaunchPaywallHost to open the
 * paywall.
 */
package app.brarivel.navigation

object LaunchPaywallContract {
    sealed class Action {
        data object ShowPaywall : Action()
    }
}
