/*
 * Refreshes subscriptions at startup unless startup is ready and unforced.
 */
package app.brarivel.ui

internal suspend fun App.startupSubscriptionsUpdate() {
    if (!appStartupState.isReady || appStartupState.isForcedUpdate) {
        updateSubscriptionsData(force = false)
    }
}
