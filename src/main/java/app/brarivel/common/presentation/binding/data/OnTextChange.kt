/*
 * Callback type the onTextChange binding adapter calls with the edited text.
 */
package app.brarivel.common.presentation.binding.data

import android.text.Editable

interface OnTextChange {

    operator fun invoke(text: Editable)
}
