/*
 * Sizing for a card image; both sizes are optional, and the ratio defaults to square.
 */
package app.header

import androidx.compose.ui.unit.Dp

data class CardImageSpec(
  val fixedWidth: Dp?,
  val height: Dp?,
  val aspectRatio: Float = 1f
)
