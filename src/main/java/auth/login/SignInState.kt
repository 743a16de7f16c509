/*
 * Holds the sign-in form's mode, method buttons, email, password and phone fields, phone country,
 * and an optional field to focus.
 */
package auth.login

import app.brarivel.data.model.TextField
import app.brarivel.feature.auth.presentation.country.Country
import kotlinx.collections.immutable.ImmutableList

data class SignInState(
    val signInType: SignInType,
    val buttons: ImmutableList<SignInTypeButton>,
    val email: TextField,
    val password: TextField,
    val phone: TextField,
    val phoneCountry: Country,
    val fieldToFocus: String?,
)
