/*
 * A flat text button (Material 3 TextButton holding one styled label) for Java callers; the label
 * colour is a packed colour long.
 */
package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

object TextButtons {
    @Composable @JvmStatic
    fun textButton(modifier: Modifier?, text: String, color: Long, style: TextStyle, onClick: () -> Unit) {
        TextButton(onClick, modifier ?: Modifier) {
            Text(text, color = Color(color.toULong()), style = style)
        }
    }
}
