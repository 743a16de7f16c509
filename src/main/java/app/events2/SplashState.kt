/*
 * Lists the splash screen outcomes; only ShowUserAuthenticated carries data, an optional subtitle.
 */
package app.events2

sealed class SplashState {
    data object StartOnboarding : SplashState()
    data class ShowUserAuthenticated(val subtitle: String?) : SplashState()
    data object ShowConnectionError : SplashState()
    data object StartMain : SplashState()
    data object AskNotificationPermission : SplashState()
}
