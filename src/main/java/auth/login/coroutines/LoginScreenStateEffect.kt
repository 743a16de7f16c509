package auth.login.coroutines

import account.screen.SocialSignInLauncher
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.callbacks.MultiCaseAction
import app.data.source.BreathingExerciseFunction
import app.update.ActionDispatcher
import auth.FirebaseAuthProvider
import glide.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.DialogHelper

fun handleLoginScreenEffect(
    effect: LoginEffect,
    dialogHelper: DialogHelper,
    activity: FragmentActivity,
    onDismiss: MultiCaseAction,
    onSuccess: BreathingExerciseFunction,
    scope: CoroutineScope,
    actions: SocialSignInLauncher,
    navigator: AppNavigator,
    authProvider: FirebaseAuthProvider,
    viewModel: LoginViewModel
) {
    when (effect) {
        is LoginEffect.ShowToast -> Toast.makeText(activity, effect.text.asString(activity), Toast.LENGTH_LONG).show()
        // These three effects end the screen the same way: dismiss first, then the success
        // callback.
        LoginEffect.Authorized,
        LoginEffect.Close,
        LoginEffect.ShowEmailVerification -> {
            onDismiss.invoke()
            onSuccess.invoke()
        }

        // Google and Apple requests run inside scope.launch; Facebook and phone verification are
        // called directly on this thread.
        LoginEffect.LaunchGoogleSignIn -> scope.launch { actions.requestGoogleCredential() }
        is LoginEffect.LaunchAppleSignIn -> scope.launch {
            actions.signInWithApple(authProvider.firebaseAuth, effect.language)
        }
        LoginEffect.LaunchFacebookSignIn -> actions.requestFacebookLogin()
        // Does nothing when there is no top nav controller.
        LoginEffect.ShowRestorePasswordScreen -> navigator.getTopNavController()?.navigate("restorePassword/start")
        is LoginEffect.ShowError -> {
            // The text is resolved against the activity just before the dialog is shown.
            val message = effect.text.asString(activity)
            dialogHelper.showMessageDialog(activity, message)
        }

        LoginEffect.ShowSelectCountryBottomSheet ->
            navigator.showCountryPicker(activity, ActionDispatcher(viewModel, 9))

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
