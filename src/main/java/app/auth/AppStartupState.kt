/*
 * Startup state shared through the application component: the startup auth marks the session
 * resolved, and App's foreground listener reads isReady and isForcedUpdate to decide whether the
 * user check and the subscription refresh run again.
 */
package app.auth

class AppStartupState {
    var isReady: Boolean = false
    var isForcedUpdate: Boolean = false
    var isSessionResolved: Boolean = false
}
