/*
 * Content of one carousel page: an image, an optional glow drawable, and title and subtitle text.
 */
package app.benefits

import androidx.annotation.DrawableRes
import app.brarivel.navigation.UiText

data class ScreenPage(
    @DrawableRes val imageRes: Int,
    @DrawableRes val glowRes: Int?,
    val title: UiText.EmojiIcon,
    val subtitle: UiText.EmojiIcon
)
