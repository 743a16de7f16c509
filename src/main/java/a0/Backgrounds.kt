/*
 * Foundation's background modifier and the theme's background colour for Java callers (the Color
 * overloads and getters have mangled names); colours are packed longs.
 */
package a0

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.theme.MoColorsTheme

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic fun backgroundColor(theme: MoColorsTheme): Long = theme.background.value.toLong()
}
