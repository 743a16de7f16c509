/*
 * Lays out a volume row with a muted icon, a slider and a full-volume icon. The slider shows
 * state.volume and passes each change straight to onVolumeChanged. Because the slider is
 * controlled by state.volume, the thumb only moves after new state with the new volume comes back.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package playermusic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.Dimens
import app.theme.LocalMoColors

@Composable
internal fun VolumeControlContent(
  state: DownloadState,
  onVolumeChanged: (Float) -> Unit
) {

  // Both icons use this tint. They show the active color only in breathing mode, the same
  // condition that enables the slider.
  val start = if (state.isBreathing) {
    Color(LocalMoColors.current.volumeSlider.enabledIcon.toULong())
  } else {
    Color(LocalMoColors.current.volumeSlider.disabledIcon.toULong())
  }
  Row(
    modifier = Modifier.padding(
      horizontal = Dimens.spacingSmall.dp,
      vertical = Dimens.spacingLarge.dp
    ),
    horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_volume_disabled),
      contentDescription = null,
      modifier = Modifier.size(BackgroundMusicDimens.volumeIconSize),
      tint = start
    )
    // The slider is disabled unless isBreathing is true, so drags do nothing outside breathing
    // mode. The custom thumb and track also receive the screen state so they can draw to match
    // that mode.
    Slider(
      value = state.volume,
      onValueChange = { onVolumeChanged(it) },
      modifier = Modifier
        .height(BackgroundMusicDimens.volumeIconSize)
        .weight(1f),
      enabled = state.isBreathing,
      thumb = { SliderStartIcon(state, it) },
      track = { VolumeSliderContent(state, it) },
      valueRange = 0f..1f
    )
    Icon(
      painter = painterResource(R.drawable.ic_volume_full),
      contentDescription = null,
      modifier = Modifier.size(BackgroundMusicDimens.volumeIconSize),
      tint = start
    )
  }
}
