package set

import app.content2.NavigationAction

/**
 * Events for the set screen, apart from SetScreenState; only NavigateToDestination carries data.
 */
sealed class SetScreenEffect {
    data object ShowLogin : SetScreenEffect()
    data object ShowStartOverDialog : SetScreenEffect()
    data object ShowRemoveDownloadDialog : SetScreenEffect()
    data object ShowDownloadError : SetScreenEffect()
    data class NavigateToDestination(val destination: NavigationAction) : SetScreenEffect()
    data object ShowCompletePreviousItemHint : SetScreenEffect()
}
