/*
 * Bundles one input's key, editable text state, change flag, optional error and validator.
 */
package app.brarivel.data.model

import androidx.compose.foundation.text.input.TextFieldState
import app.brarivel.lookup.ScreenResolver
import app.brarivel.navigation.UiText

data class TextField(
    val key: String = "",
    val textState: TextFieldState = TextFieldState(),
    val wasChanged: Boolean = false,
    val error: UiText? = null,
    val validator: ScreenResolver? = null
) {
    /**
     * Builds a fresh string from the text state on every read, so it always reflects the latest
     * edits.
     */
    val value: String
        get() = textState.text.toString()
}
