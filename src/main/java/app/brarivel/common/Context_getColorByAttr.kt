/*
 * Resolves a theme color attribute to a packed color int through MaterialColors, using the view's
 * context.
 */
package app.brarivel.common

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.color.MaterialColors

@ColorInt
fun View.getColorByAttr(@AttrRes colorAttr: Int): Int = MaterialColors.getColor(this, colorAttr)
