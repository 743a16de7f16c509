/*
 * Sizes for icon buttons: a 48 dp tap area around a smaller drawn shape.
 */
package app.ui.components

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

val minTouchTarget = 48.dp

val largeButtonSize = DpSize(40.dp, 40.dp)

val smallButtonSize = DpSize(32.dp, 40.dp)
