/*
 * Suspends while the recorded graphics layer is turned into an image, then passes the resulting
 * Android Bitmap to the callback.
 */
package share

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.GraphicsLayer

class LoadBitmapCoroutine(
    private val layer: GraphicsLayer,
    private val onBitmapReady: (Bitmap) -> Unit,
) {
    suspend fun run() {
        onBitmapReady(layer.toImageBitmap().asAndroidBitmap())
    }
}
