/*
 * Loads an image URL into a bitmap through Glide and returns a square crop of at most 1024 px on a
 * side. The Glide request is cleared afterwards whether or not loading succeeded.
 */
package app.brarivel.favorites

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import imageloading.LoadImage
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runInterruptible

class LoadImageInvoke(
    val loadImage: LoadImage,
    val imageUrl: String,
) {

    suspend operator fun invoke(scope: CoroutineScope): Bitmap {
        val context = loadImage.context
        val requestManager = Glide.with(context)
        val future = requestManager
            .asBitmap()
            .load(Uri.parse(imageUrl))
            .submit()

        try {
            // Crop to a square of at most 1024 px
            val image = runInterruptible { future.get() }!!.let { original ->
                val width = min(original.width, 1024)
                val height = min(original.height, 1024)
                // The crop is centered on the capped size. An 800×3000 image gives width 800 and
                // height 1024, so the square starts at y = 512 − 400 = 112.
                val cropped = if (height > width) {
                    Bitmap.createBitmap(original, 0, (height / 2) - (width / 2), width, width)
                } else {
                    Bitmap.createBitmap(original, (width / 2) - (height / 2), 0, height, height)
                }
                // createBitmap may hand back the source bitmap itself. Copying it in that case
                // keeps the result separate from the bitmap that clear releases below.
                if (cropped === original) cropped.copy(cropped.config ?: Bitmap.Config.ARGB_8888, false) else cropped
            }
            return image
        } finally {
            requestManager.clear(future)
        }
    }
}
