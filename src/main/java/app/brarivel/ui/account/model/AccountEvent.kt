/*
 * Sealed events carrying either an integer result or an EditType to edit.
 */
package app.brarivel.ui.account.model

import app.brarivel.ui.profile.edit.model.EditType

sealed class AccountEvent {

    class SetResult(val result: Int) : AccountEvent()

    class Edit(val type: EditType) : AccountEvent()
}
