/*
 * Navigation requests a profile screen can emit, one constant per destination screen.
 */
package app.brarivel.ui.profile.model

enum class ProfileEvent {
    SHOW_ACCOUNT_SCREEN,
    SHOW_LOGIN_SCREEN,
    SHOW_LANGUAGE_SCREEN,
    SHOW_CALENDAR_SCREEN
}
