/*
 * Turns user profile data into account screen state, packaged as a function that can be applied to
 * a state.
 */
package app.brarivel.auth

import app.downloads.UserInfo
import app.brarivel.feature.auth.presentation.state.nullIfBlank

class AccountStateMapper(
    private val viewModel: AccountScreenViewModel,
    private val userData: UserInfo,
    private val maskPassword: Boolean,
) : (AccountScreenState) -> AccountScreenState {

    override fun invoke(state: AccountScreenState): AccountScreenState {
        // Starts from the view model's current value and replaces only the four profile fields, so
        // subscriptionStatus is carried over unchanged.
        val state = viewModel.value

        val name = userData.fullName?.nullIfBlank()
        val email = userData.email
        // Fixed mask; the real password is never shown
        val password = if (maskPassword) "••••••••••" else null
        val phone = userData.phoneNumber
                ?.nullIfBlank()
                ?.let(viewModel.phoneNumberFormatter::formatNumber)

        return state.copy(
            name = name,
            email = email,
            password = password,
            phone = phone,
        )
    }
}
