package app.header

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * Represents a single action/button in the header
 */
data class HeaderAction(
    @DrawableRes val iconRes: Int,
    val onClick: () -> Unit,
    val isFilled: Boolean = false,
    val isEnabled: Boolean = true,
    val tint: Color? = null,
)
