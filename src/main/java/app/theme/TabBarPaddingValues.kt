/*
 * Builds a PaddingValues that adds extra space above content and below it on top of the tab bar's
 * own bottom padding. It has no horizontal padding at all.
 */
package app.theme

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// Padding with no horizontal part whose bottom also covers the tab bar's bottom padding.
class TabBarPaddingValues(
    val topPadding: Dp,
    val bottomPadding: Dp,
    val tabBarPadding: PaddingValues,
) : PaddingValues {

    /**
     * Adds the two values, so a tab bar bottom of 16.dp with bottomPadding 8.dp gives 24.dp.
     */
    override fun calculateBottomPadding(): Dp = tabBarPadding.calculateBottomPadding() + bottomPadding

    /**
     * Zero for both layout directions, so right-to-left layouts get no side padding either.
     */
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = 0.dp

    override fun calculateTopPadding(): Dp = topPadding

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = 0.dp
}
