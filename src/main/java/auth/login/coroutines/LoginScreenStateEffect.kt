/*
 * Turns each one-shot LoginEffect into an Android action: a toast or message dialog, dismissing
 * the screen, a social sign-in request, navigation, or phone verification. It works synchronously,
 * except for the Google and Apple requests, which start in the given scope.
 */
package auth.login.coroutines

import account.screen.SocialSignInLauncher
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.brarivel.data.FirebaseAuthProvider
import app.brarivel.navigation.NavigationCoordinator
import auth.login.LoginEffect
import auth.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.DialogHelper

fun handleLoginScreenEffect(
    effect: LoginEffect,
    dialogHelper: DialogHelper,
    activity: FragmentActivity,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    scope: CoroutineScope,
    actions: SocialSignInLauncher,
    navigator: NavigationCoordinator,
    authProvider: FirebaseAuthProvider,
    viewModel: LoginViewModel
) {
    when (effect) {
        is LoginEffect.ShowToast -> Toast.makeText(activity, effect.text.asString(activity), Toast.LENGTH_LONG).show()
        // These three effects are handled the same way, and onDismiss always runs before
        // onSuccess.
        LoginEffect.Authorized,
        LoginEffect.Close,
        LoginEffect.ShowEmailVerification -> {
            onDismiss.invoke()
            onSuccess.invoke()
        }

        // The Google and Apple requests are launched in the caller's scope, so this handler
        // returns before they finish. Facebook is called directly.
        LoginEffect.LaunchGoogleSignIn -> scope.launch { actions.requestGoogleCredential() }
        is LoginEffect.LaunchAppleSignIn -> scope.launch {
            actions.signInWithApple(authProvider.firebaseAuth, effect.language)
        }
        LoginEffect.LaunchFacebookSignIn -> actions.requestFacebookLogin()
        // Nothing happens when the coordinator has no current nav controller.
        LoginEffect.ShowRestorePasswordScreen -> navigator.currentNavController?.navigate("restorePassword/start")
        is LoginEffect.ShowError -> {
            val message = effect.text.asString(activity)
            dialogHelper.showMessageDialog(activity, message)
        }

        // The picked country comes back through viewModel.onCountrySelected.
        LoginEffect.ShowSelectCountryBottomSheet ->
            NavigationCoordinator.showSelectCountry(activity, viewModel::onCountrySelected)

        is LoginEffect.ShowPhoneCodeConfirmation -> {
            navigator.openPhoneConfirm(
                effect.phoneNumber,
                effect.verificationId,
                effect.token,
                effect.action
            )
        }

        is LoginEffect.StartPhoneAuth -> actions.verifyPhoneNumber(effect.phoneNumber)
    }
}
