/*
 * Turns each SignInResult from a reauthentication attempt into the account screen's next step.
 * Google, Facebook and linked results become credentials that are handed, with the current user,
 * to a reauth coroutine launched in the view model's scope. An error goes to onReAuthError. A
 * phone code send stores its token and asks the screen to confirm the code. A cancel is only
 * logged.
 */
package account.screen

import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.launch

/**
 * Implements the function type, so an instance can be passed wherever a (SignInResult) -> Unit
 * callback is taken.
 */
private class AccountResultHandler(
    private val viewModel: AccountViewModel,
) : (SignInResult) -> Unit {
    override fun invoke(result: SignInResult) {
        when (val source = result) {
            is SignInResult.Success.Google -> {
                val credential = GoogleAuthProvider.getCredential(source.idToken, null)
                val firebaseUser = viewModel.userRepository.authProvider.currentUser
                // With no signed-in user nothing is launched and no error or side effect is
                // posted.
                if (firebaseUser != null) {
                    viewModel.viewModelScope.launch {
                        GoogleReAuthCoroutine(viewModel, firebaseUser, credential)
                    }
                }
            }

            is SignInResult.Success.Linked.Completed -> {
                val credential = source.authResult.credential!!
                val firebaseUser2 = viewModel.userRepository.authProvider.currentUser
                if (firebaseUser2 != null) {
                    viewModel.viewModelScope.launch {
                        AppleReAuthCoroutine(viewModel, firebaseUser2, credential)
                    }
                }
            }

            is SignInResult.Success.Facebook -> {
                val credential = FacebookAuthProvider.getCredential(source.accessToken.token)
                val firebaseUser3 = viewModel.userRepository.authProvider.currentUser
                if (firebaseUser3 != null) {
                    viewModel.viewModelScope.launch {
                        FacebookReAuthCoroutine(viewModel, firebaseUser3, credential)
                    }
                }
            }

            is SignInResult.Error -> {
                viewModel.onReAuthError(source.throwable)
            }

            SignInResult.Canceled -> {
                ErrorLogger.e("Oauth reauth canceled by user")
            }

            is SignInResult.PhoneCodeSent -> {
                // The resend token is kept under the phone number, and the guard is finished
                // before the confirmation is requested; PhoneCodeVerifiedCoroutine starts it again
                // after the code is confirmed.
                viewModel.pendingRequests.put(source.phoneNumber, source.token)
                viewModel.reAuthGuard.finish()
                val action =
                    AccountScreenAction.ShowPhoneCodeConfirmation(
                        phoneNumber = source.phoneNumber,
                        verificationId = source.verificationId,
                        token = source.token,
                    )
                viewModel.postSideEffect(action)
            }

            is SignInResult.Success.Linked.NeedsAnonymousMerge -> {
                viewModel.onReAuthError(IllegalStateException("Unexpected anonymous-merge result during reauth"))
            }
        }
    }
}
