/*
 * Callback type the onFocusChange binding adapter calls on each focus change.
 */
package app.brarivel.common.presentation.binding.data

interface OnFocusChange {

    operator fun invoke(hasFocus: Boolean)
}
