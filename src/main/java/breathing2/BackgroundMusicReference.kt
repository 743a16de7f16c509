/*
 * Runs one of two actions picked by variant. 0 treats the receiver as the breathing player and
 * opens the stop-timer or set-up-timer sheet. Any other value treats it as the login view model
 * and starts Facebook sign-in.
 */
package breathing2

import auth.login.coroutines.LoginEffect
import auth.login.coroutines.LoginViewModel

class BackgroundMusicReference(
    private val variant: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                val viewModel = this.receiver as BreathingPlayerViewModel
                // A running timer can only be stopped from here, not reconfigured.
                if (viewModel.isTimerRunning) {
                    viewModel.postSideEffect(BreathingPlayerEvent.ShowStopSleepTimer)
                } else {
                    viewModel.postSideEffect(BreathingPlayerEvent.ShowSetUpSleepTimer)
                }
            }
            else -> {
                val viewModel = this.receiver as LoginViewModel
                viewModel.postSideEffect(LoginEffect.LaunchFacebookSignIn)
            }
        }
    }
}
