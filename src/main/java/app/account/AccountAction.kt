/*
 * Account actions: re-authenticating with a phone provider, or changing to a new phone number.
 */
package app.account

sealed class AccountAction {
    data class ReAuthenticate(
        val provider: AuthProvider2.PhoneAuth
    ) : AccountAction()

    data class ChangePhone(val newPhone: String) : AccountAction()
}
