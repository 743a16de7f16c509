/*
 * A mutable data class holding an ImageBitmap, Canvas, CanvasDrawScope and Path, all null until
 * set.
 */
package app.core

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

internal data class BorderCache(
    var imageBitmap: ImageBitmap? = null,
    var canvas: Canvas? = null,
    var canvasDrawScope: CanvasDrawScope? = null,
    var borderPath: Path? = null
)
