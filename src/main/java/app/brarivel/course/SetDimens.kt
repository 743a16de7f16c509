/*
 * Sizes of the set screen (header, rows, top bar, start button, tooltip) and of its confirmation
 * dialog.
 */
package app.brarivel.course

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * The header gradient runs from gradientStart to gradientEnd, which spans the same 160.dp as
 * headerGradientHeight.
 */
internal object SetDimens {
    val headerHeight = 360.dp
    val headerGradientHeight = 160.dp
    val gradientStart = 0.dp
    val gradientEnd = 160.dp
    val titleBottomPadding = 24.dp
    val topBarHeight = 56.dp
    val avatarSize = 48.dp
    val startButtonTopPadding = 8.dp
    val playIconPadding = 2.dp
    val playIconSize = 16.dp
    val itemMinHeight = 56.dp
    val itemNumberSize = 40.dp
    val completedIconSize = 16.dp
    val durationIconWidth = 16.dp
    /**
     * The duration icon is not square: it is 16.dp wide and 12.dp high.
     */
    val durationIconHeight = 12.dp
    val trailingIconSize = 24.dp
    val scrollOffset = 48.dp
    val tooltipMaxWidth = 280.dp
}

/**
 * buttonPadding gives each dialog button 12.dp on the left and right and 8.dp on the top and
 * bottom.
 */
internal object DialogDimens {
    val horizontalPadding = 24.dp
    val maxWidth = 560.dp
    val buttonPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
}
