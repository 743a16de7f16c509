/*
 * One-off signals for the screen: finish, a star-count result, a success toast or login.
 */
package app.brarivel.ui.syvanix.model

sealed class SyvaNixEvent {
    object Finish : SyvaNixEvent()
    class SetRateResult(val starsCount: Int) : SyvaNixEvent()
    object ShowSuccessToast : SyvaNixEvent()
    object ShowLogin : SyvaNixEvent()
}
