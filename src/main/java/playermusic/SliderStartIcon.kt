/*
 * Draws the slider thumb through SignInWithEmailUseCase.Thumb, based only on state.isBreathing.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package playermusic

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable

@Composable
internal fun SliderStartIcon(state: DownloadState, sliderState: SliderState) {
  musicToggle(state.isBreathing)
}
