/*
 * Draws the slider thumb through SignInWithEmailUseCase.Thumb, based only on state.isBreathing.
 */
package playermusic

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

@Composable
internal fun SliderStartIcon(state: DownloadState, sliderState: SliderState) {
  SignInWithEmailUseCase.Thumb(state.isBreathing)
}
