/*
 * Material 3's indeterminate CircularProgressIndicator for Java callers (its Kotlin name is
 * mangled); colours are packed longs, widths in dp. Material 3 1.3 draws no gap between the
 * indicator and its track, so the gap size is not used.
 */
package g1

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object Indicators {
    @Composable @JvmStatic
    fun circular(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float) {
        val cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap]
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()), cap)
    }
}
