/*
 * Screen state, which is only the password field with its text and any error.
 */
package zenmeza

import app.brarivel.data.model.TextField

internal data class ZenmeZaState(val passwordField: TextField = TextField())
