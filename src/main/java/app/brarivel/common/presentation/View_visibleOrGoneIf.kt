/*
 * Shows the view, or hides it without keeping its layout space.
 */
package app.brarivel.common.presentation

import android.view.View

fun View.visibleOrGoneIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}
