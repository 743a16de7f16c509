/*
 * Chooses a navigation bar color, either the plain background or a blend of foreground and
 * background mixed channel by channel on packed ARGB ints.
 */
package app.brarivel.common

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

/**
 * With mixColors true, each channel is foreground times 0.3 plus background times 0.7, so a
 * foreground red of 255 over a background red of 0 gives 76.
 */
fun calculateNavigationBarColor(mixColors: Boolean, backgroundColor: Int, foregroundColor: Int) =
    if (mixColors) mixTwoColors(foregroundColor, backgroundColor, 0.3f) else backgroundColor

// Blends each ARGB channel: color1 * amount + color2 * (1 - amount)
@ColorInt
private fun mixTwoColors(@ColorInt color1: Int, @ColorInt color2: Int,
                         @FloatRange(from = 0.0, to = 1.0) amount: Float): Int {
    val inverseAmount = 1F - amount

    // toInt truncates, so 76.5 becomes 76, and with amount in 0..1 each channel stays within
    // 0..255.
    val a = ((color1 shr 24 and 0xff) * amount + (color2 shr 24 and 0xff) * inverseAmount).toInt()
    val r = ((color1 shr 16 and 0xff) * amount + (color2 shr 16 and 0xff) * inverseAmount).toInt()
    val g = ((color1 shr 8 and 0xff) * amount + (color2 shr 8 and 0xff) * inverseAmount).toInt()
    val b = ((color1 and 0xff) * amount + (color2 and 0xff) * inverseAmount).toInt()

    // Each channel is masked to 8 bits before shifting, so it fills only its own byte.
    return a and 0xFF shl 24 or (r and 0xFF shl 16) or (g and 0xFF shl 8) or (b and 0xFF shl 0)
}
