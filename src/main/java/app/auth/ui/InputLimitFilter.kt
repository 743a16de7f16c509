/*
 * Caps each new field value at an optional length and writes it to both held states, keeping their
 * text and selection the same.
 */
package app.auth.ui

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class InputLimitFilter(
    private val maxLength: Int?,
    private val state: TextFieldState,
    private val valueState: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // Without a limit the text is taken as it is
        val filteredString = maxLength?.let { value ->
            newValue.text.take(value)
        } ?: newValue.text


        valueState.value = newValue.copy(text = filteredString)
        state.edit {
            // Replaces the whole range; e.g. cap 4 turns abcdef into abcd.
            replace(0, length, filteredString)
            selection = valueState.value.selection
        }
    }

}
