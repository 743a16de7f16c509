/*
 * Runs one of two actions picked by variant. 0 casts the receiver to BreathingPlayerViewModel and
 * asks for the background-music sheet. Any other value casts it to LoginViewModel and starts Apple
 * sign-in. A receiver of the other type makes the cast throw.
 */
package breathing2

import auth.login.coroutines.LoginEffect
import auth.login.coroutines.LoginViewModel

class AppleLinkReference(
    private val variant: Int,
    private val receiver: Any
) : () -> Unit {
    override fun invoke() {
        when (this.variant) {
            0 -> {
                val viewModel = this.receiver as BreathingPlayerViewModel
                viewModel.postSideEffect(BreathingPlayerEvent.ShowBackgroundMusicBottomSheet)
            }
            else -> {
                val viewModel = this.receiver as LoginViewModel
                val currentUser = viewModel.firebaseAuth.currentUser
                // The flag is false when nobody is signed in and true only for an anonymous user.
                viewModel.savedStateHandle.put(currentUser != null && currentUser.isAnonymous, "APPLE_LINK_ATTEMPT_IN_PROGRESS")
                val emailScope = viewModel.storageDataSource.resolveLanguage()
                viewModel.postSideEffect(LoginEffect.LaunchAppleSignIn(emailScope))
                viewModel.loadingIndicator.hide()
            }
        }
    }
}
