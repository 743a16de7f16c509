/*
 * Material 3's HorizontalDivider for Java callers (its name is mangled); dp thickness, packed colour.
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
