/*
 * Suspends while the graphics layer becomes an image, then hands the resulting Android Bitmap to
 * the share callback.
 */
package share

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class ShareBitmapCoroutine(
    private val layer: GraphicsLayer,
    private val onBitmapReady: (Bitmap) -> Unit,
) {
    suspend fun run() {
        onBitmapReady(layer.toImageBitmap().asAndroidBitmap())
    }
}
