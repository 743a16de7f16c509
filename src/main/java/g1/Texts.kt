/*
 * Material 3's Text in a colour and style for Java callers (its Kotlin name is mangled); the colour
 * is a packed colour long.
 */
package g1

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object Texts {
    @Composable @JvmStatic
    fun styledText(text: String, modifier: Modifier?, color: Long, style: TextStyle) {
        Text(text, modifier ?: Modifier, Color(color.toULong()), style = style)
    }
}
