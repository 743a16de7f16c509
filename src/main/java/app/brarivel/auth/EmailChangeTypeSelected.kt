/*
 * Forwards a chosen AuthType to the view model as a NavigateToEditAccount side effect.
 */
package app.brarivel.auth

import app.auth.AuthType

class EmailChangeTypeSelected(private val receiver: AccountScreenViewModel) : (AuthType) -> Unit {
    override fun invoke(authType: AuthType) {
        receiver.postSideEffect(AccountAction.NavigateToEditAccount(authType))
    }
}
