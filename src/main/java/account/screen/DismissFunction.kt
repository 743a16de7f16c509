/*
 * Callable that asks the view model to show the delete-account confirmation.
 */
package account.screen

class DismissFunction(private val viewModel: AccountScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.postSideEffect(AccountScreenAction.ShowDeleteAccountConfirmation)
    }
}
