/*
 * Edit actions: phone re-authentication, or a change to a new phone number.
 */
package app.account.edit

sealed class EditAccountAction {
    data class ReAuthenticate(
        val provider: SocialProvider.Phone,
    ) : EditAccountAction()

    data class ChangePhone(
        val newPhone: String,
    ) : EditAccountAction()
}
