/*
 * Compose's RoundedCornerShape(Dp...) for Java callers (the Dp overloads have mangled names);
 * sizes are in dp.
 */
package o0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic fun uniform(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** Corners whose bit is set in [mask] (4 = bottom end, 8 = bottom start) keep the default 0 dp. */
    @JvmStatic fun withMask(topStart: Int, topEnd: Int, bottomEnd: Int, mask: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, if (mask and 4 != 0) 0.dp else bottomEnd.dp, 0.dp)

    @JvmStatic fun perCorner(topStart: Int, topEnd: Int, bottomEnd: Int, bottomStart: Int): RoundedCornerShape =
        RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)
}
