/*
 * Where the splash screen sends the user; SplashScreenViewModel posts one, ScreenCallback (kind 2)
 * acts on it in SplashScreenActivity.
 */
package routing

sealed class RouteResult {
    data object MainDestination : RouteResult()
    data object OnboardingDestination : RouteResult()
    data object NotificationsDestination : RouteResult()
    data object ConnectionErrorDestination : RouteResult()

    /** The user signed in through a deep link; [subtitle] names the account (e-mail or phone). */
    data class RouteSignedIn(val subtitle: String?) : RouteResult()
}
