/*
 * Adds one clickable row per MusicItem to a lazy list. Each row shows an icon, the title and a
 * check mark if the item is selected. A row's click handler is a MusicItemClick built from
 * onItemClick and that item, and it is remembered per row so recomposition reuses it.
 */
package playermusic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.theme.debounceClick

/**
 * Declared on LazyListScope so the rows can be added inside an existing lazy list next to other
 * items.
 */
internal fun LazyListScope.MusicListContent(
  musicList: List<MusicItem>,
  onItemClick: (MusicItem) -> Unit
) {

  // No key is passed, so rows are identified by position. If the list is reordered, row state
  // stays with the index rather than with the sound.
  items(musicList) { item ->
    Row(
      modifier = Modifier
        .fillMaxWidth(1f)
        .height(BackgroundMusicDimens.itemHeight)
        .debounceClick(
          onClick = remember(onItemClick, item) { { onItemClick(item) } }
        )
        .padding(start = Dimens.spacingSmall.dp, end = Dimens.spacingSmall.dp),
      horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = painterResource(item.music.iconRes),
        contentDescription = null,
        modifier = Modifier.size(BackgroundMusicDimens.iconSize),
        tint = Color(LocalMoColors.current.textColors.primary.toULong())
      )
      // The title is an EmojiIcon and is turned into display text with asString().
      Text(
        text = item.music.title.asString(),
        modifier = Modifier.weight(1f),
        color = Color(LocalMoColors.current.textColors.primary.toULong()),
        style = AppTypography.bodyLarge
      )
      val isSelected = item.isSelected
      // Only the selected row shows the check icon. On other rows the title's weight(1f) fills the
      // remaining width.
      if (isSelected) {
        Icon(
          painter = painterResource(R.drawable.ic_check_24),
          contentDescription = null,
          modifier = Modifier.size(BackgroundMusicDimens.iconSize),
          tint = Color(LocalMoColors.current.textColors.primary.toULong())
        )
      }
    }
  }

}
