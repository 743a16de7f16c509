/*
 * One selectable background sound: its id, icon, emoji title and optional url.
 */
package playermusic

import androidx.annotation.DrawableRes
import app.brarivel.navigation.UiText.EmojiIcon

data class BackgroundMusic(
  val id: String,
  @DrawableRes val iconRes: Int,
  val title: EmojiIcon,
  val url: String?,
)
