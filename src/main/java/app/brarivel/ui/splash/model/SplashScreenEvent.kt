/*
 * Names the three screens the splash flow can send the user to next.
 */
package app.brarivel.ui.splash.model

enum class SplashScreenEvent {
    START_MAIN,
    START_LANGUAGE,
    START_GENDER
}
