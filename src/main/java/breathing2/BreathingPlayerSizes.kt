/*
 * Sizes of the breathing player screen: the ring and its bubble, the top bar and the gaps around
 * the play button.
 */
package breathing2

import androidx.compose.ui.unit.dp

val BreathingCircleSize = 280.dp
// The bubble's size at scale 1; BreathingLabel scales it between 0.6 and 1.
val BreathingBubbleSize = 200.dp
val TopBarHeight = 56.dp
val SpaceAbovePlayButton = 40.dp
val SpaceBelowPlayButton = 40.dp
