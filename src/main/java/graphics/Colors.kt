/*
 * What Java code can't call on Compose's value class androidx.compose.ui.graphics.Color (its
 * members have mangled names): packed colours are longs on the Java side, and these helpers
 * compare, print, re-alpha and box them, and build gradients from boxed colours.
 */
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object Colors {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()

    @JvmStatic fun same(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

    @JvmStatic fun describe(color: Long): String = Color(color.toULong()).toString()

    @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun box(color: Long): Any = Color(color.toULong())

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun verticalGradient(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)
}
