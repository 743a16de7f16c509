/*
 * Models the account editing screen as one of five states: loading, or a form for email, phone,
 * password or name, each holding its text fields.
 */
package app.account

import app.auth.AuthType
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.presentation.country.Country

sealed class AccountEditState {
    data object Loading : AccountEditState()

    /**
     * The current password is nullable, so an email edit can be shown without asking for it.
     */
    data class EditEmail(
        val editType: AuthType,
        val emailField: TextField,
        val currentPasswordField: TextField?,
    ) : AccountEditState()

    data class EditPhone(
        val editType: AuthType,
        val phoneField: TextField,
        val phoneCountry: Country,
    ) : AccountEditState()

    data class EditPassword(
        val currentPasswordField: TextField,
        val newPasswordField: TextField,
    ) : AccountEditState()

    data class EditName(val nameField: TextField) : AccountEditState()
}
