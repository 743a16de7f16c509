/*
 * Names login reasons; isReauth defaults true, so only Onboarding is false.
 */
package app.brarivel.feature.auth.presentation

enum class LoginPurpose(val isReauth: Boolean = true) {
    Onboarding(false),
    ReauthEmail,
    ReauthGoogle,
    ReauthApple,
    ReauthFacebook,
}
