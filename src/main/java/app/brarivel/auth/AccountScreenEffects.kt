/*
 * Turns each AccountScreenEvent into one UI side effect: a dialog, a bottom sheet, an OAuth
 * re-sign-in, a web-view sheet request or a fragment-result round trip. Both confirmation dialogs
 * reset the view model's loading controller and cancel and clear its reloadJob before launching
 * the matching continuation in viewModelScope, so an in-flight reload does not overlap the
 * sign-out or deletion. Re-authentication runs on the passed scope for suspending providers and
 * calls the launcher directly otherwise.
 */
package app.brarivel.auth

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import app.brarivel.data.model.AnalyticsEvent
import app.reauth.ZenmeZaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.common.dialogs.AlertDialogs
import app.brarivel.navigation.NavigationCoordinator
import app.webview.DeferredValue
import app.webview.WebViewSheetRequest
import xb.AuthProvider
import app.account.AuthProvider2
import app.account.EditAccountFragment

/**
 * The when is used as an expression with no else branch, so it must stay exhaustive, and any new
 * AccountScreenEvent subtype needs a branch here.
 */
fun accountScreenEffects(
    event: AccountScreenEvent,
    onFinished: () -> Unit,
    dialogs: AlertDialogs,
    fragment: FragmentActivity,
    viewModel: AccountScreenViewModel,
    resultHandler: NavigationCoordinator,
    scope: CoroutineScope,
    actions: SignInLauncher,
    authProvider: AuthProvider) = when (event) {
    AccountScreenEvent.Close -> onFinished()
    AccountScreenEvent.ShowSignOutConfirmation -> dialogs.showDialog(
        activity = fragment,
        title = fragment.getString(R.string.alerts_signOut_title),
        message = fragment.getString(R.string.alerts_signOut_message),
        positiveButton = fragment.getString(R.string.alerts_signOut_yes),
        positiveButtonAction = {
            viewModel.loadingController.reset()
            viewModel.metricsRepository.trackEvent(event = AnalyticsEvent.SignUpSignOut)
            viewModel.reloadJob?.cancel()
            viewModel.reloadJob = null
            viewModel.viewModelScope.launch {
                // This runs in viewModelScope rather than the passed scope, so the sign-out work
                // is tied to the view model's lifetime.
                viewModel.confirmLogOutContinuation()
            }
        })
    AccountScreenEvent.ShowDeleteAccountConfirmation -> dialogs.showDialog(
        activity = fragment,
        title = fragment.getString(R.string.alerts_deleteAccount_title),
        message = fragment.getString(R.string.alerts_deleteAccount_message),
        positiveButton = fragment.getString(R.string.alerts_deleteAccount_delete),
        positiveButtonAction = {
            viewModel.loadingController.reset()
            viewModel.metricsRepository.trackEvent(event = AnalyticsEvent.DeleteAccountStart)
            viewModel.reloadJob?.cancel()
            viewModel.reloadJob = null
            viewModel.viewModelScope.launch {
                viewModel.confirmDeleteAccountContinuation()
            }
        })

    is AccountScreenEvent.NavigateToEditAccount -> {
        val sheet = EditAccountFragment()
        val args = Bundle()
        // The edit type travels as a serializable argument under the editType key.
        args.putSerializable("editType", event.type)
        sheet.arguments = args
        // The tag is changeEmail for every edit type.
        sheet.show(fragment.supportFragmentManager, "changeEmail")
    }

    is AccountScreenEvent.OauthReAuthenticate -> {
        // Google and Apple sign-in suspend and are launched on the caller's scope, while Facebook
        // and phone verification are called directly. Apple also needs the FirebaseAuth instance
        // and the provider's language.
        when (event.provider) {
            AuthProvider2.GoogleAuth -> scope.launch {
                actions.signInWithGoogle()
            }

            is AuthProvider2.AppleAuth -> scope.launch {
                val auth = authProvider.getFirebaseAuth()
                actions.signInWithApple(auth, event.provider.language)
            }

            AuthProvider2.FacebookAuth -> actions.requestFacebookLogin()

            is AuthProvider2.PhoneAuth -> actions.startPhoneVerification(
                phone = event.provider.phoneNumber
            )
        }
    }

    AccountScreenEvent.OpenSubscriptionManagement -> {
        // The URL is wrapped in DeferredValue, so it is not fetched here. Dismissing the sheet
        // resets loading and reloads through reloadContinuation.
        val sheetRequest = WebViewSheetRequest(
            source = DeferredValue { viewModel.getManageSubscriptionUrl() },
            onDismiss = {
                viewModel.loadingController.reset()
                viewModel.viewModelScope.launch { viewModel.reloadContinuation() }
            },
        )
        // Only publish the request when none is pending
        val pendingRequest = resultHandler.pendingRequest
        // If a request is already pending, this event is dropped. compareAndSet keeps a writer
        // that got in between the check and the set from being overwritten.
        if (pendingRequest.value == null) {
            pendingRequest.compareAndSet(null, sheetRequest)
        }
    }

    is AccountScreenEvent.ShowError -> dialogs.showMessage(
        activity = fragment,
        message = event.text.asString(fragment)
    )

    is AccountScreenEvent.ShowPhoneCodeConfirmation ->
        resultHandler.openPhoneConfirm(event.phoneNumber, event.verificationId, event.token, event.action)

    is AccountScreenEvent.ShowZenmeZa -> {
        val onReAuthenticated = { viewModel.onZenmeZaSuccess() }
        // Reset the request key before registering the result listener
        fragment.supportFragmentManager.f("showZenmeZa")
        fragment.supportFragmentManager.e("showZenmeZa")
        // The activity is the lifecycle owner, so the listener lives as long as the activity's
        // lifecycle allows. On any result, success is forwarded to onZenmeZaSuccess.
        fragment.supportFragmentManager.setFragmentResultListener("showZenmeZa", fragment) { _, _ ->
            onReAuthenticated()
        }
        val dialog = ZenmeZaFragment()
        val args = Bundle()
        // The same showZenmeZa string is the listener key, this argument value and the dialog
        // tag, so all three must change together.
        args.putString("EMAIL_RE_AUTH_KEY_REQUEST", "showZenmeZa")
        dialog.arguments = args
        dialog.show(fragment.supportFragmentManager, "showZenmeZa")
    }

}
