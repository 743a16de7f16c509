/*
 * Runs one of two unrelated actions chosen by tag. Tag 0 clears the Apple sign-in button's
 * processing flag on a LoginViewModel, and any other tag dismisses the bedtime explainer on a
 * PlayerViewModel.
 */
package auth.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import player.PlayerViewModel

/**
 * param1 is cast to the type the tag expects, so a mismatched pairing throws ClassCastException
 * when the function is invoked.
 */
class LoginScreenFunction(private val tag: Int, private val param1: Any? = null) :
    Function0<Unit> {
    override fun invoke() {
        when (tag) {
            // The lambda sets the flag on the receiver and returns that same instance, rather than
            // returning a copy.
            0 -> (param1 as LoginViewModel).updateState {
                appleSignInButtonProcessing = false
                this
            }
            else -> with(param1 as PlayerViewModel) {
                // The guard makes repeated invocations do nothing after the first dismissal. That
                // dismissal clears the explainer, sets up the media controller and shows tooltips
                // in a coroutine.
                if (bedtimeExplainerShown) {
                    bedtimeExplainerShown = false
                    updateState { copy(bedtimeExplainer = null) }
                    initMediaController()
                    viewModelScope.launch { showTooltips() }
                }
            }
        }
    }
}
