/*
 * Marks the selected field as changed if it already was or now holds text. It always clears the
 * field's error before writing the field back.
 */
package auth.login.coroutines

import app.brarivel.data.model.TextField

fun LoginViewModel.updateTextFieldWasChanged(fieldSelector: (LoginScreenState) -> TextField) {
    val field = fieldSelector(value)
    val hasText = field.textState.text.isNotEmpty()
    val updated = field.copy(wasChanged = field.wasChanged || hasText, error = null)
    updateState { withField(updated) }
}
