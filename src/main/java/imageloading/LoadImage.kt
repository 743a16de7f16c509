/*
 * Loads an image URL as a square bitmap for the player's artwork; the work is LoadImageInvoke's,
 * run on the IO dispatcher.
 */
package imageloading

import android.content.Context
import android.graphics.Bitmap
import app.brarivel.favorites.LoadImageInvoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadImage(val context: Context) {
    suspend operator fun invoke(imageUrl: String): Bitmap =
        withContext(Dispatchers.IO) { LoadImageInvoke(this@LoadImage, imageUrl).invoke(this) }
}
