package app.brarivel.data.model

import glide.Text
import textinput.Editor
import app.validation.InputValidator

data class TextField(
    val key: String = "",
    val textState: Editor = Editor(),
    val wasChanged: Boolean = false,
    val error: Text? = null,
    val validator: InputValidator? = null
) {
    /**
     * Recomputed from the editor on every read; data class equality ignores it because it is not a
     * constructor property.
     */
    val value: String
        get() = textState.currentValue().text.toString()
}
