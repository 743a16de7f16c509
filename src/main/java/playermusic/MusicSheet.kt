/*
 * The background-music sheet: the volume row above the list of melodies, under the sheet title.
 * musicToggle is the slider's thumb and MusicSheetBody its track (SliderStartIcon and
 * VolumeSliderContent draw them); both are dimmed while the slider is disabled.
 */
@file:JvmName("MusicSheetKt")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package playermusic

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import app.theme.LocalMoColors
import components.BaseBottomSheetScreen

@Composable
fun MusicSheet(
    state: DownloadState,
    onItemSelect: (BackgroundMusic) -> Unit,
    onVolumeChange: (Float) -> Unit,
) {
    BaseBottomSheetScreen(title = stringResource(R.string.player_backgroundSounds)) {
        VolumeControlContent(state, onVolumeChange)
        LazyColumn(Modifier.fillMaxWidth()) {
            MusicListContent(state.items) { onItemSelect(it.music) }
        }
    }
}

@Composable
fun musicToggle(enabled: Boolean) {
    val colors = LocalMoColors.current.volumeSlider
    Box(
        Modifier
            .size(BackgroundMusicDimens.thumbSize)
            .background(Color((if (enabled) colors.enabledThumb else colors.disabledThumb).toULong()), CircleShape),
    )
}

@Composable
fun MusicSheetBody(sliderState: SliderState, enabled: Boolean) {
    val colors = LocalMoColors.current.volumeSlider
    val inactive = Color((if (enabled) colors.enabledInactiveTrack else colors.disabledInactiveTrack).toULong())
    val active = Color((if (enabled) colors.enabledActiveTrack else colors.disabledActiveTrack).toULong())
    // SliderTrackDrawer draws its first colour over the whole width and the second up to the value.
    Canvas(Modifier.fillMaxWidth().height(BackgroundMusicDimens.trackStrokeWidth), onDraw = SliderTrackDrawer(inactive, sliderState, active))
}
