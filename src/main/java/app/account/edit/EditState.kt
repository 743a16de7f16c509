/*
 * Describes the account edit screen as either loading or a form holding the fields for a name,
 * email, password or phone.
 */
package app.account.edit

import account.EditAccountType
import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.presentation.country.Country

sealed class EditState {
    data object Loading : EditState()
    data class EditName(
        val nameField: TextField
    ) : EditState()
    /**
     * The current password field may be null, so an email form can exist without it.
     */
    data class EditEmail(
        val editType: EditAccountType,
        val emailField: TextField,
        val currentPasswordField: TextField?
    ) : EditState()
    data class EditPassword(
        val currentPasswordField: TextField,
        val newPasswordField: TextField
    ) : EditState()
    data class EditPhone(
        val editType: EditAccountType,
        val phoneField: TextField,
        val phoneCountry: Country
    ) : EditState()
}
