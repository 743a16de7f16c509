/*
 * Renders the background-sound picker. Above the label is a volume row with two icons around a
 * custom slider, and below it is a lazy list of tracks with a check mark on selected ones. The
 * screen holds no state; it draws from SelectBackgroundMusicScreenState and reports taps and
 * slider values to the callbacks it is given. VolumeIcon and VolumeSlider supply the slider's
 * thumb and track, and both switch to disabled colours when volume is disabled. Track drawing is
 * handed to VolumeBarDrawer, which reads the live SliderState.
 */
package music.background

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.brarivel.R

import app.ui.components.LabeledInputField

import ui.theme.AppTypography
import theme.Dimens
import theme.LocalColors
import theme.rippleClickable

/**
 * Selection and volume changes only appear once the caller passes back a new state, because
 * nothing here stores them.
 */
@Composable
internal fun BackgroundMusicScreen(
    state: SelectBackgroundMusicScreenState,
    onItemClick: (MusicItem) -> Unit,
    onVolumeChange: (Float) -> Unit,
) {
    LabeledInputField(
        label = stringResource(R.string.player_backgroundSounds),
        contentAboveLabel = {
            val iconColor = if (state.volumeEnabled) {
                // Both end icons share this tint, so they dim together with the slider when volume
                // is disabled.
                LocalColors.current.volumeSlider.icon
            } else {
                LocalColors.current.volumeSlider.iconDisabled
            }

            Row(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
                horizontalArrangement = Arrangement.spacedBy(Dimens.iconSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Left-hand icon at the low end of the range; it is decorative, so no content
                // description is given.
                Icon(
                    painter = painterResource(id = R.drawable.ic_volume_disabled),
                    contentDescription = null,
                    modifier = Modifier.size(BackgroundMusicDimensions.volumeIconSize),
                    tint = iconColor,
                )

                // The slider is controlled: it shows state.volume and only forwards each drag
                // value, so the thumb moves only when the caller feeds the new value back. The
                // 0..1 range matches the state's default of 0.5 and is what VolumeBarDrawer
                // normalises against. weight(1f) gives the slider all the width between the two
                // icons.
                Slider(
                    value = state.volume,
                    onValueChange = { onVolumeChange(it) },
                    modifier = Modifier
                        .height(BackgroundMusicDimensions.volumeIconSize)
                        .weight(1f),
                    enabled = state.volumeEnabled,
                    thumb = { VolumeIcon(isEnabled = state.volumeEnabled) },
                    track = { sliderState -> VolumeSlider(sliderState = sliderState, isEnabled = state.volumeEnabled) },
                    valueRange = 0f..1f,
                )

                // Right-hand icon at the high end of the range, tinted the same as the left one.
                Icon(
                    painter = painterResource(id = R.drawable.ic_volume_full),
                    contentDescription = null,
                    modifier = Modifier.size(BackgroundMusicDimensions.volumeIconSize),
                    tint = iconColor,
                )
            }
        },
        contentBelowLabel = {
            LazyColumn {
                // One row per item, keyed by position because no key is passed; a tap anywhere on
                // the row reports that whole item.
                items(state.items) { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(BackgroundMusicDimensions.itemHeight)
                            .rippleClickable { onItemClick(item) }
                            .padding(start = Dimens.itemSpacing, end = Dimens.horizontalPadding),
                        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The drawable comes from each track's own iconRes, so every
                        // BackgroundMusic needs a valid resource id.
                        Icon(
                            painter = painterResource(id = item.music.iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(BackgroundMusicDimensions.itemIconSize),
                            tint = LocalColors.current.content.primary,
                        )
                        // weight(1f) lets the title take the free width, which keeps the check
                        // mark pinned to the end of the row.
                        Text(
                            text = item.music.title(),
                            modifier = Modifier.weight(1f),
                            color = LocalColors.current.content.primary,
                            style = AppTypography.body,
                        )
                        // The check is drawn for every item whose isSelected is set; unselected
                        // rows leave that space to the title.
                        if (item.isSelected) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_check_24),
                                contentDescription = null,
                                modifier = Modifier.size(BackgroundMusicDimensions.itemIconSize),
                                tint = LocalColors.current.content.primary,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Draws the slider thumb as a fixed-size circle whose colour follows the enabled flag.
 */
@Composable
fun VolumeIcon(isEnabled: Boolean) {
    val color = if (isEnabled) {
        LocalColors.current.volumeSlider.thumb
    } else {
        LocalColors.current.volumeSlider.thumbDisabled
    }

    // Shadow drawn around the circular thumb
    val shadow = k2.f_2(
        BackgroundMusicDimensions.thumbShadowRadius,
        0,
        1.0f,
        LocalColors.current.volumeSlider.thumbShadow.takeOrElse { Color.Black },
    )

    // Size is set first, so the later modifiers, including the circular fill, work within the
    // thumb's fixed bounds.
    Box(
        modifier = Modifier
            .size(BackgroundMusicDimensions.thumbSize)
            .then(b2.a0_2(CircleShape, shadow))
            .background(color, CircleShape),
    )
}

/**
 * Supplies the slider track: it picks fill and background colours by the enabled flag and passes
 * the live SliderState to VolumeBarDrawer, so the fill follows the current value.
 */
@Composable
fun VolumeSlider(
    sliderState: SliderState,
    isEnabled: Boolean,
) {
    // Colour of the filled part, from the left edge up to the current value.
    val primaryColor = if (isEnabled) {
        LocalColors.current.volumeSlider.activeTrack
    } else {
        LocalColors.current.volumeSlider.activeTrackDisabled
    }
    // Colour of the full-length bar drawn underneath the fill.
    val trackColor = if (isEnabled) {
        LocalColors.current.volumeSlider.inactiveTrack
    } else {
        LocalColors.current.volumeSlider.inactiveTrackDisabled
    }

    // A new drawer is built on each recomposition; the canvas is as tall as trackHeight, which the
    // drawer also uses as its stroke width.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(BackgroundMusicDimensions.trackHeight),
        onDraw = VolumeBarDrawer(trackColor, sliderState, primaryColor),
    )
}
