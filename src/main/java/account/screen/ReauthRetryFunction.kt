/*
 * Callable that asks the view model to show the sign-out confirmation.
 */
package account.screen

class ReauthRetryFunction(private val viewModel: AccountScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.postSideEffect(AccountScreenAction.ShowSignOutConfirmation)
    }
}
