/*
 * Turns each AuthEvent from the edit-account screen into a UI action. The actions are an error
 * dialog, the password-restore login activity, going back, re-authentication with the event's
 * provider, phone code confirmation, or the country selector. Google and Apple sign-in are
 * launched as coroutines in the given scope. Facebook login and phone verification are started
 * directly on the calling thread. A picked country is delivered to the view model's
 * onPhoneCountrySelected.
 */
package app.account

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import messages.DialogHelper
import app.brarivel.data.FirebaseAuthProvider
import account.screen.SocialSignInLauncher
import app.brarivel.data.model.From
import app.brarivel.feature.auth.v2.LoginActivityV2
import app.brarivel.navigation.NavigationCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditAccountEffectImpl(
    private val alertDialogs: DialogHelper,
    private val activity: FragmentActivity,
    private val onBack: () -> Unit,
    private val scope: CoroutineScope,
    private val signInLauncher: SocialSignInLauncher,
    private val appNavigator: NavigationCoordinator,
    private val viewModel: EditAccountViewModel,
    private val authSource: FirebaseAuthProvider,
) {
    fun handle(authEvent: AuthEvent) {
        val activity = this.activity
        when (authEvent) {
            is AuthEvent.ShowError -> {
                val message = authEvent.text.asString(activity)
                alertDialogs.showMessageDialog(activity, message)
            }
            is AuthEvent.OpenPasswordRestore -> {
                val email = authEvent.email
                // The "from" extra marks the profile as the entry point. putExtra returns the same
                // intent, so the restore email is added inside the startActivity call.
                val intent = Intent(activity, LoginActivityV2::class.java)
                intent.putExtra("from", From.PROFILE)
                activity.startActivity(intent.putExtra("restorePasswordEmail", email))
            }
            AuthEvent.Close -> this.onBack.invoke()
            is AuthEvent.OauthReAuthenticate -> {
                when (authEvent.provider) {
                    AuthProvider2.GoogleAuth -> {
                        // Cancelling the supplied scope also cancels a sign-in that is still
                        // running.
                        scope.launch {
                            signInLauncher.requestGoogleCredential()
                        }
                    }
                    is AuthProvider2.AppleAuth -> {
                        scope.launch {
                            // Apple sign-in needs the FirebaseAuth instance, obtained first in the
                            // same coroutine, plus the provider's language.
                            val auth = authSource.firebaseAuth
                            val language = (authEvent.provider as AuthProvider2.AppleAuth).language
                            signInLauncher.signInWithApple(auth, language)
                        }
                    }
                    AuthProvider2.FacebookAuth -> {
                        signInLauncher.requestFacebookLogin()
                    }
                    is AuthProvider2.PhoneAuth -> {
                        val provider = authEvent.provider as AuthProvider2.PhoneAuth
                        // The resend token may be null and is passed through unchanged.
                        signInLauncher.verifyPhoneNumber(
                            provider.phoneNumber,
                            provider.token
                        )
                    }
                }
            }
            is AuthEvent.ShowPhoneCodeConfirmation -> {
                // The phone number, verification id, resend token and action all come straight
                // from the event.
                appNavigator.openPhoneConfirm(
                    authEvent.phoneNumber,
                    authEvent.verificationId,
                    authEvent.token,
                    authEvent.action
                )
            }
            AuthEvent.ShowSelectCountryBottomSheet -> {
                // The view model's method reference is the callback that receives the chosen
                // country.
                NavigationCoordinator.showSelectCountry(activity, viewModel::onPhoneCountrySelected)
            }
        }
    }
}
