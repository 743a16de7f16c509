/*
 * TextStyle's and LineHeightStyle's constructors and TextStyle.copy for Java callers (their Kotlin
 * names are mangled); text units come as packed TextUnit longs.
 */
package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

object TextStyles {
    private fun unit(packed: Long) = TextUnit(Float.fromBits(packed.toInt()), TextUnitType(packed and 0xFF00000000L))

    @JvmStatic fun of(fontSize: Long, fontFamily: FontFamily, letterSpacing: Long, lineHeight: Long, lineHeightStyle: LineHeightStyle): TextStyle =
        TextStyle(fontSize = unit(fontSize), fontFamily = fontFamily, letterSpacing = unit(letterSpacing), lineHeight = unit(lineHeight), lineHeightStyle = lineHeightStyle)

    @JvmStatic fun withFontFamily(style: TextStyle, fontFamily: FontFamily): TextStyle = style.copy(fontFamily = fontFamily)

    @JvmStatic fun withSizeAndSpacing(style: TextStyle, fontSize: Long, letterSpacing: Long): TextStyle =
        style.copy(fontSize = unit(fontSize), letterSpacing = unit(letterSpacing))

    /** Centered alignment, no trim: the style every AppTypography entry shares. */
    @JvmStatic fun centeredLineHeight(): LineHeightStyle =
        LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
}
