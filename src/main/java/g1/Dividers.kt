/*
 * Material 3's horizontal divider for Java callers (its Dp and Color overload has a mangled name);
 * the thickness is in dp and the colour a packed long.
 */
package g1

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Dividers {
    @Composable @JvmStatic
    fun horizontal(modifier: Modifier, thickness: Float, color: Long) = HorizontalDivider(modifier, thickness.dp, Color(color.toULong()))
}
