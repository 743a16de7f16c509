/*
 * Saves a phone edit in three cases. There is no finally block, so each branch that ends the flow
 * stops loading itself. An unchanged number, say "+100" against "+100", posts Close with no
 * network call. A true result from isPhoneAvailable sets the already-taken error. Otherwise a
 * ChangePhone is stored as pendingReauth, and phone re-authentication is requested with whatever
 * resend token is kept for that number.
 */
package app.account.edit

import app.auth.errors.AuthErrorMapper
import app.logging.ErrorLogger
import app.brarivel.R

internal suspend fun EditAccountViewModel.savePhone(
    phone: String,
    originalPhone: String,
    callback: EditState.EditPhone,
) {
    loadingTracker.start()
    try {
        if (phone == originalPhone) {
            postSideEffect(AuthSheetState.Close)
            loadingTracker.stop()
        } else if (functions.accounts.isPhoneAvailable(phone = phone)) {
            updateState { callback.copy(error = R.string.common_errors_phone_already_taken) }
            loadingTracker.stop()
        } else {
            // Loading stays active while the re-authentication is pending
            pendingReauth = EditAccountAction.ChangePhone(newPhone = phone)
            val resendToken = resendTokens[phone]
            postSideEffect(
                AuthSheetState.OauthReAuthenticate(
                    provider = SocialProvider.Phone(phone, resendToken),
                ),
            )
        }
    } catch (e: Exception) {
        // Any failure, including one from the availability call, is logged, shown as an error and
        // ends loading.
        ErrorLogger.d(e, "Error verifying phone availability")
        postSideEffect(AuthSheetState.ShowError(AuthErrorMapper.toErrorText(0, e)))
        loadingTracker.stop()
    }
}
