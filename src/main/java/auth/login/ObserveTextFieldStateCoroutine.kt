/*
 * Updates the selected text field after its text changes, recording that it was edited and
 * clearing its error.
 */
package auth.login

import app.brarivel.data.model.TextField

internal class ObserveTextFieldStateCoroutine(
    private val viewModel: LoginViewModel,
    private val getFieldState: (LoginScreenState) -> TextField,
) {
    suspend fun run(newText: CharSequence) {
        val field = getFieldState(viewModel.value)
        // newText is not used; emptiness is read from the field's own text state.
        val isModified = field.textState.c().c.toString().length > 0
        // wasChanged stays true once set, and each change clears the error.
        val updatedField = field.copy(wasChanged = field.wasChanged || isModified, error = null)
        viewModel.updateState(StateUpdateLambda(0, viewModel, updatedField))
    }
}
