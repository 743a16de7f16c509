/*
 * Shows the view, or hides it while keeping its layout space.
 */
package app.brarivel.common.presentation

import android.view.View

fun View.visibleOrInvisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.INVISIBLE
}
