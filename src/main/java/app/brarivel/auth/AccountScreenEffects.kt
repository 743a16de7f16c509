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
import messages.DialogHelper
import app.brarivel.navigation.NavigationCoordinator
import app.webview.DeferredValue
import app.webview.WebViewSheetRequest
import app.brarivel.data.FirebaseAuthProvider
import account.screen.SocialSignInLauncher
import app.account.AuthProvider2
import app.account.EditAccountFragment

/**
 * The when is used as an expression with no else branch, so it must stay exhaustive, and any new
 * AccountScreenEvent subtype needs a branch here.
 */
fun accountScreenEffects(
    event: AccountAction,
    onFinished: () -> Unit,
    dialogs: DialogHelper,
    fragment: FragmentActivity,
    viewModel: AccountScreenViewModel,
    resultHandler: NavigationCoordinator,
    scope: CoroutineScope,
    actions: SocialSignInLauncher,
    authProvider: FirebaseAuthProvider) { when (event) {
    AccountAction.Close -> onFinished()
    AccountAction.ShowSignOutConfirmation -> dialogs.showConfirmDialog(
        context = fragment,
        title = fragment.getString(R.string.alerts_signOut_title),
        message = fragment.getString(R.string.alerts_signOut_message),
        positiveText = fragment.getString(R.string.alerts_signOut_yes),
        onConfirm = {
            viewModel.loadingController.show()
            viewModel.metricsRepository.trackEvent(event = AnalyticsEvent.SignUpSignOut)
            viewModel.reloadJob?.cancel()
            viewModel.reloadJob = null
            viewModel.viewModelScope.launch {
                // This runs in viewModelScope rather than the passed scope, so the sign-out work
                // is tied to the view model's lifetime.
                ConfirmLogOutContinuation(viewModel)(this)
            }
        })
    AccountAction.ShowDeleteAccountConfirmation -> dialogs.showConfirmDialog(
        context = fragment,
        title = fragment.getString(R.string.alerts_deleteAccount_title),
        message = fragment.getString(R.string.alerts_deleteAccount_message),
        positiveText = fragment.getString(R.string.alerts_deleteAccount_delete),
        onConfirm = {
            viewModel.loadingController.show()
            viewModel.metricsRepository.trackEvent(event = AnalyticsEvent.DeleteAccountStart)
            viewModel.reloadJob?.cancel()
            viewModel.reloadJob = null
            viewModel.viewModelScope.launch {
                ConfirmDeleteAccountContinuation(viewModel)(this)
            }
        })

    is AccountAction.NavigateToEditAccount -> {
        val sheet = EditAccountFragment()
        val args = Bundle()
        // The edit type travels as a serializable argument under the editType key.
        args.putSerializable("editType", event.type)
        sheet.arguments = args
        // The tag is changeEmail for every edit type.
        sheet.show(fragment.supportFragmentManager, "changeEmail")
    }

    is AccountAction.OauthReAuthenticate -> {
        // Google and Apple sign-in suspend and are launched on the caller's scope, while Facebook
        // and phone verification are called directly. Apple also needs the FirebaseAuth instance
        // and the provider's language.
        when (event.provider) {
            AuthProvider2.GoogleAuth -> scope.launch {
                actions.requestGoogleCredential()
            }

            is AuthProvider2.AppleAuth -> scope.launch {
                val auth = authProvider.firebaseAuth
                actions.signInWithApple(auth, event.provider.language)
            }

            AuthProvider2.FacebookAuth -> actions.requestFacebookLogin()

            is AuthProvider2.PhoneAuth -> actions.verifyPhoneNumber(
                phoneNumber = event.provider.phoneNumber
            )
        }
    }

    AccountAction.OpenSubscriptionManagement -> {
        // The URL is wrapped in DeferredValue, so it is not fetched here. Dismissing the sheet
        // resets loading and reloads through reloadContinuation.
        @Suppress("UNCHECKED_CAST")
        val urlLoader = suspend { viewModel.getManageSubscriptionUrl() } as (kotlin.coroutines.Continuation<String>) -> Any?
        val sheetRequest = WebViewSheetRequest(
            source = DeferredValue(urlLoader),
            onDismiss = {
                viewModel.loadingController.show()
                viewModel.reload()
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

    is AccountAction.ShowError -> dialogs.showMessageDialog(
        context = fragment,
        message = event.text.asString(fragment)
    )

    is AccountAction.ShowPhoneCodeConfirmation ->
        resultHandler.openPhoneConfirm(event.phoneNumber, event.verificationId, event.token, event.action)

    is AccountAction.ShowZenmeZa -> {
        val onReAuthenticated = { viewModel.viewModelScope.launch { ZenmeZaContinuation(viewModel)(this) } }
        // Reset the request key before registering the result listener
        fragment.supportFragmentManager.clearFragmentResult("showZenmeZa")
        fragment.supportFragmentManager.clearFragmentResultListener("showZenmeZa")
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
}
