/*
 * Converts the graphics layer's current content to an Android bitmap once per invoke and delivers
 * it through onBitmapReady; must be called from a coroutine.
 */
package app.share

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class ShareScreenBitmapSecondCoroutine(
    private val graphicsLayer: GraphicsLayer,
    private val onBitmapReady: (Bitmap) -> Unit
) {
    suspend fun invoke() {
        onBitmapReady(graphicsLayer.toImageBitmap().asAndroidBitmap())
    }
}
