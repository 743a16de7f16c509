/*
 * Turns each one-off account screen action into a UI effect: a confirm or error dialog, a fragment
 * sheet, a social re-authentication flow, or a queued web-view request. The handle method branches
 * on the action type, and several branches pass view model methods along as callbacks. The confirm
 * dialogs call back into the view model's confirm handlers, and the subscription sheet calls
 * viewModel.reload when it returns. Some sign-in branches launch into the supplied scope, so
 * handle can return before those calls finish.
 */
package account.screen

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.account.edit.EditProfileFragment
import app.account.edit.SocialProvider
import app.dispatch.ReAuthListener
import provider.FirebaseAuthProvider
import app.brarivel.R
import app.brarivel.navigation.ActionLambda
import glide.AppNavigator
import zenmeza.ZenmeZaFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messages.DialogHelper
import webview.UrlSource
import yf.WebViewSheetRequest

// Following are the suspend handlers for each action
internal class AccountScreenEffects(
    private val onClose: ActionLambda,
    private val alertDialogs: DialogHelper,
    private val fragment: FragmentActivity,
    private val viewModel: AccountScreenViewModel,
    private val viewState: AppNavigator,
    private val scope: CoroutineScope,
    private val accountActions: SocialSignInLauncher,
    private val authProvider: FirebaseAuthProvider
) {
    suspend fun handle(action: AccountScreenAction) {
        when (action) {
            AccountScreenAction.Close -> onClose()
            // The dialog's confirm button calls viewModel.onConfirmLogOutClick; cancelling it
            // leaves the view model untouched.
            AccountScreenAction.ShowSignOutConfirmation ->
                alertDialogs.showConfirmDialog(
                    fragment = fragment,
                    title = fragment.getString(R.string.alerts_signOut_title),
                    message = fragment.getString(R.string.alerts_signOut_message),
                    action =fragment.getString(R.string.alerts_signOut_yes),
                    callback = viewModel::onConfirmLogOutClick
                )

            AccountScreenAction.ShowDeleteAccountConfirmation ->
                alertDialogs.showConfirmDialog(
                    fragment = fragment,
                    title = fragment.getString(R.string.alerts_deleteAccount_title),
                    message = fragment.getString(R.string.alerts_deleteAccount_message),
                    action =fragment.getString(R.string.alerts_deleteAccount_delete),
                    callback = viewModel::onConfirmDeleteAccountClick
                )
            is AccountScreenAction.NavigateToEditAccount -> {
                // The edit type is stored in the arguments under the key "editType", but the
                // fragment tag stays "changeEmail" whatever the type is.
                val editAccountType = action.type
                EditProfileFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("editType", editAccountType)
                    }
                }.show(fragment.supportFragmentManager, "changeEmail")
            }

            is AccountScreenAction.OauthReAuthenticate -> {
                // Google and Apple run in new coroutines on scope, so handle does not wait for
                // them, while Facebook and Phone are called directly on this path.
                when (val provider = action.provider) {
                    SocialProvider.Google -> scope.launch { accountActions.requestGoogleCredential() }
                    is SocialProvider.Apple -> scope.launch {
                        // The auth instance is fetched inside the coroutine, just before the Apple
                        // sign-in that needs it.
                        val auth = authProvider.getFirebaseAuth()
                        accountActions.signInWithApple(auth, provider.language)
                    }
                    SocialProvider.Facebook -> accountActions.requestFacebookLogin()
                    is SocialProvider.Phone -> accountActions.verifyPhoneNumber(provider.phoneNumber)
                }
            }

            AccountScreenAction.OpenSubscriptionManagement -> {
                // The URL is passed as a lambda, so buildManageSubscriptionUrl runs only when the
                // source is read, and its failures surface there, not here.
                val req = WebViewSheetRequest(
                    url = UrlSource { viewModel.buildManageSubscriptionUrl() },
                    onReturning = viewModel::reload
                )
                // Set the request only if none is pending
                if (viewState.mutableCommands.value == null) {
                    // compareAndSet writes only while the value is still null, so a request set
                    // between the check and this call is kept and this one is dropped.
                    viewState.mutableCommands.compareAndSet(null, req)
                }
            }

            is AccountScreenAction.ShowError -> {
                // The error text is resolved with the activity as context at display time.
                val text = action.text.asString(fragment)
                alertDialogs.showMessageDialog(fragment, text)
            }

            is AccountScreenAction.ShowPhoneCodeConfirmation ->
                viewState.showPhoneConfirm(
                    phoneNumber = action.phoneNumber,
                    verificationId =action.verificationId,
                    token = action.token,
                    action = action.action)
            is AccountScreenAction.ShowZenmeZa -> {
                val fm = fragment.supportFragmentManager
                // The same key serves as the result listener key, as the argument under
                // EMAIL_RE_AUTH_KEY_REQUEST, and as the fragment tag, so the sheet's result can
                // reach this listener.
                var requestKey = "showZenmeZa"
                val reAuthListener = ViewModelCallback(viewModel, 0)
                fm.f(requestKey)
                fm.e(requestKey)
                // The activity is the lifecycle owner here, so under FragmentManager rules results
                // are delivered only while it is at least started, and the listener is removed
                // once it is destroyed.
                fm.setFragmentResultListener(requestKey, fragment, ReAuthListener(
                    reAuthCallback = reAuthListener,
                    lifecycleOwner = fragment
                ))
                ZenmeZaFragment().apply {
                    arguments = Bundle().apply {
                        putString("EMAIL_RE_AUTH_KEY_REQUEST", requestKey)
                    }
                }.show(fm, requestKey)
            }
        }
    }
}
