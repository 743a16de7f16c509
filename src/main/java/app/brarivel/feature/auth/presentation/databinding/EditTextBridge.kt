/*
 * Bundles a flow of text with text-change and focus-change callbacks, so one binding attribute can
 * wire a text view both ways.
 */
package app.brarivel.feature.auth.presentation.databinding

import app.brarivel.common.presentation.binding.data.OnFocusChange
import app.brarivel.common.presentation.binding.data.OnTextChange
import kotlinx.coroutines.flow.Flow

data class EditTextBridge(
    val text: Flow<CharSequence>,
    val onTextChange: OnTextChange,
    val onFocusChange: OnFocusChange
)
