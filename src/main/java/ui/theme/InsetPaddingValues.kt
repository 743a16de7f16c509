/*
 * Padding whose top follows a live inset plus extra and whose left and right are zero.
 */
package ui.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class InsetPaddingValues(
    private val top: Dp,
    private val extra: Dp,
    private val inset: InsetConfig,
) : PaddingValues {
    /**
     * insetDp() is read on each call and converted through the config's density, so 100f at
     * density 2 gives 50.dp, to which extra is added.
     */
    override fun calculateTopPadding(): Dp = with(inset.density) { inset.insetDp().toDp() } + extra
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = 0.dp
    override fun calculateBottomPadding(): Dp = top
    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = 0.dp
}
