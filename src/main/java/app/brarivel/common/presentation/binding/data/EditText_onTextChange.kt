/*
 * Lets layouts bind a text handler that runs after each edit.
 */
package app.brarivel.common.presentation.binding.data

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("onTextChange")
fun EditText.onTextChange(onTextChange: OnTextChange) {
    addTextChangedListener(object : TextWatcher {

        // Only the after-change callback passes on the text, and the other two callbacks do
        // nothing.
        override fun afterTextChanged(s: Editable?) = onTextChange(s!!)
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    })
}
