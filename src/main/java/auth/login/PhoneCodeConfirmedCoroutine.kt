/*
 * Finishes a phone-number sign-in with an already confirmed token, starting loading first; this
 * path has no failure branch.
 */
package auth.login

import app.brarivel.data.model.AuthProvider

internal class PhoneCodeConfirmedCoroutine(
    private val viewModel: LoginViewModel,
    private val phoneToken: String?,
) {
    suspend fun run() {
        viewModel.loadingState.show()
        viewModel.completeSignIn(AuthProvider.PHONE_NUMBER, phoneToken)
    }
}
