/*
 * Starts a phone-number change. An unchanged number closes at once, and a number already
 * registered shows DUPLICATE_PHONE. Otherwise the change is recorded as pending and a phone
 * reauthentication is requested. There is no finally, so each exit decrements the counter itself,
 * except the success path.
 */
package app.account

import app.auth.errors.FirebaseErrorMapper
import timber.log.Timber
import app.brarivel.R
import app.brarivel.navigation.UiText

internal suspend fun savePhoneCoroutine(viewModel: EditAccountViewModel, phone: String, currentPhone: String?, action: AccountEditState.EditPhone) {
    viewModel.loadingCounter.show()

    try {
        if (phone == currentPhone) {
            viewModel.postSideEffect(AuthEvent.Close)
            viewModel.loadingCounter.hide()

            return
        }

        val result = viewModel.firebaseFunctions.userCalls.userExists(phoneNumber = phone)

        if (result) {
            viewModel.updateState { action.copy(phoneField = action.phoneField.copy(error = UiText.EmojiIcon(R.string.common_errors_phone_already_taken))) }
            viewModel.loadingCounter.hide()

            return
        }

        viewModel.pendingVerification = AccountAction.ChangePhone(phone)
        // Null when no resending token is stored for this number.
        val token = viewModel.forceResendingTokens[phone]
        viewModel.postSideEffect(AuthEvent.OauthReAuthenticate(AuthProvider2.PhoneAuth(phone, token)))
    } catch (e: Exception) {
        Timber.e(e, "Error verifying phone availability")
        viewModel.postSideEffect(AuthEvent.ShowError(FirebaseErrorMapper.toErrorResult(0, e)))
        viewModel.loadingCounter.hide()
    }
}
