/*
 * Binds the imported visibleOrGoneIf extension to a boolean layout attribute.
 */
package app.brarivel.common.presentation.binding.data

import android.view.View
import androidx.databinding.BindingAdapter
import app.brarivel.common.presentation.visibleOrGoneIf

@BindingAdapter("visibleOrGoneIf")
fun View.visibleOrGoneIf(condition: Boolean) {
    // The explicit import takes precedence over this same-named function, so the call does not
    // recurse.
    visibleOrGoneIf(condition)
}
