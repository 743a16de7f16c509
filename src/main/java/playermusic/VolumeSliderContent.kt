/*
 * Draws the slider track through SignInWithEmailUseCase.Track from the slider state and the
 * isBreathing flag.
 */
package playermusic

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

@Composable
internal fun VolumeSliderContent(state: DownloadState, sliderState: SliderState) {
  SignInWithEmailUseCase.Track(sliderState, state.isBreathing)
}
