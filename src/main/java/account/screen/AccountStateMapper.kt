package account.screen

import core.checked
import app.data.repository.User

class AccountStateMapper internal constructor(
    private val viewModel: AccountScreenViewModel,
    private val user: User,
    private val maskPassword: Boolean,
) : (AccountScreenState) -> AccountScreenState {
    // Builds the new state from the view model's current value, not from the passed-in state
    override fun invoke(state: AccountScreenState): AccountScreenState {
        val value = viewModel.value

        val name = user.fullName?.checked
        val phone = user.phoneNumber?.checked?.let { viewModel.phoneFormatter.format(it) }
        // Fixed mask only when maskPassword is set; otherwise password becomes null.
        val masked = "••••••••••".takeIf { maskPassword }

        // subscriptionStatus is carried over unchanged from the current value.
        return value.copy(name = name, email = user.email, password = masked, phone = phone)
    }
}
