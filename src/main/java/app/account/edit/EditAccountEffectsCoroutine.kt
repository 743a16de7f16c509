/*
 * Turns each AuthSheetState side effect into one UI step: a message dialog, dismissing the sheet,
 * the password-restore screen, a provider re-authentication, the phone-code confirmation screen or
 * the country picker. Only the Google and Apple requests are launched in the given scope, while
 * the Facebook and phone requests are called directly on the caller's thread. The country picker
 * writes its result back into the view model's EditPhone state rather than returning it.
 */
package app.account.edit

import android.content.Intent
import account.screen.SocialSignInLauncher
import androidx.fragment.app.FragmentActivity
import app.auth.firebase.FirebaseAuthProvider
import app.brarivel.data.model.From
import app.brarivel.feature.auth.v2.LoginActivityV2
import glide.AppNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.DialogHelper

internal fun handleEffect(
    action: AuthSheetState,
    navigator: DialogHelper,
    activity: FragmentActivity,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    reauthenticator: SocialSignInLauncher,
    phoneFieldHandler: AppNavigator,
    viewModel: EditAccountViewModel,
    firebaseAuthProvider: FirebaseAuthProvider,
) {
    when (action) {
        is AuthSheetState.ShowError -> {
            // The message text is resolved with the activity as context before the dialog is
            // shown.
            val text = action.text.resolve(activity)
            navigator.showMessageDialog(activity, text)
        }
        AuthSheetState.Close -> onDismiss()
        is AuthSheetState.OpenPasswordRestore ->
            activity.startActivity(LoginActivityV2.restorePasswordIntent(activity, From.PROFILE, action.email))

        is AuthSheetState.OauthReAuthenticate -> {
            // Binding provider here lets the Apple and Phone branches read their smart-cast
            // fields.
            when (val provider = action.provider) {
                SocialProvider.Google ->
                    scope.launch { reauthenticator.requestGoogleCredential() }

                SocialProvider.Facebook ->
                    reauthenticator.requestFacebookLogin()

                is SocialProvider.Apple ->
                    scope.launch { reauthenticator.signInWithApple(firebaseAuthProvider.currentAuth(), provider.language) }

                is SocialProvider.Phone ->
                    reauthenticator.verifyPhoneNumber(provider.phoneNumber, provider.token)
            }
        }
        is AuthSheetState.ShowPhoneCodeConfirmation ->
            phoneFieldHandler.openPhoneConfirm(action.phoneNumber, action.verificationId, action.token, action.action)

        AuthSheetState.ShowSelectCountryBottomSheet ->
            AppNavigator.showCountryPicker(activity) { country ->
                val current = viewModel.value as? EditState.EditPhone
                // The state is read at the moment a country is picked, so if the screen is no
                // longer EditPhone by then, the choice is dropped.
                if (current != null) {
                    viewModel.updateState { current.copy(defaultCountry = country) }
                }
            }
    }
}
