/*
 * Holds the screen's only state: the password field with its text and optional error.
 */
package app.reauth

import app.brarivel.data.model.TextField

data class ZenmeZaState(
    val passwordField: TextField = TextField()
)
