/*
 * Looks up a color resource through ResourcesCompat and resolves theme-dependent colors against
 * this context's theme unless another theme is passed.
 */
package app.brarivel.common

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat

@ColorInt
fun Context.getColorCompat(color: Int, theme: Resources.Theme = this.theme) =
    ResourcesCompat.getColor(resources, color, theme)
