/*
 * State reducer for picking a country. Starting from viewModel.value, it sets the sign-in phone
 * format to the country's code and stores the country itself.
 */
package auth.login.coroutines

import app.brarivel.feature.auth.presentation.country.Country
import phone.PhoneFormat

class SelectCountryLambda(
    val viewModel: LoginViewModel,
    val country: Country,
) : (LoginScreenState) -> LoginScreenState {
    override fun invoke(state: LoginScreenState): LoginScreenState =
        viewModel.value.copy(
            signInState = viewModel.value.signInState.copy(
                phone = viewModel.value.signInState.phone.copy(format = PhoneFormat(country.code)),
                country = country,
            )
        )
}
