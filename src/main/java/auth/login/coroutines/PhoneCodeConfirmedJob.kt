/*
 * Shows the loading indicator, then completes sign-in under the phone-number provider, passing the
 * confirmed code.
 */
package auth.login.coroutines

import app.brarivel.data.model.AuthProvider

suspend fun LoginViewModel.runPhoneCodeConfirmed(phoneCode: String) {
    loadingIndicator.show()
    completeSignIn(AuthProvider.PHONE_NUMBER, phoneCode)
}
