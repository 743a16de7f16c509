/*
 * What the launch paywall host did with a ShowPaywall request: no controller knows the paywall
 * route, it opened the paywall, or a paywall was already on screen.
 */
package app.brarivel.navigation

enum class LaunchPaywallResult { NO_NAV_CONTROLLER, OPENED, PAYWALL_ALREADY_OPEN }
