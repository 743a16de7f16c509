/*
 * Checks the current user at startup unless startup is ready and unforced.
 */
package app.brarivel.ui

internal suspend fun App.startupCurrentUserCheck() {
    if (!appStartupState.isReady || appStartupState.isForcedUpdate) {
        checkCurrentUserUseCase()
    }
}
