/*
 * Draws the slider track through SignInWithEmailUseCase.Track from the slider state and the
 * isBreathing flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package playermusic

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

@Composable
internal fun VolumeSliderContent(state: DownloadState, sliderState: SliderState) {
  MusicSheetBody(sliderState, state.isBreathing)
}
