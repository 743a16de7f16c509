/*
 * Lets data-binding layouts pass a focus handler that receives only the new focus state.
 */
package app.brarivel.common.presentation.binding.data

import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("onFocusChange")
fun EditText.onFocusChange(onFocusChange: OnFocusChange) {
    setOnFocusChangeListener { _, hasFocus -> onFocusChange(hasFocus) }
}
