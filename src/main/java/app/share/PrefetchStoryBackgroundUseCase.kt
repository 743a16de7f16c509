/*
 * Turns an image URL into a 1080 by 1920 story background. prefetchStoryBitmap runs
 * loadStoryBitmap, which fetches the image and converts the drawable to a software bitmap. It then
 * passes that bitmap to buildStoryImage, which cover-scales and centers it, lays a vertical
 * gradient over it and draws a language-dependent logo near the bottom.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.toArgb
import app.content.strapi.StorageDataSource
import app.brarivel.R
import app.imageloader.ImageLoader
import image.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber
import ui.theme.MoColors

class PrefetchStoryBackgroundUseCase(
    private val context: Context,
    private val imageLoader: ImageLoader,
    private val storageDataSource: StorageDataSource
) {
    suspend fun loadStoryBitmap(context: Context, imageLoader: ImageLoader, url: String): Bitmap? {
        // Hardware bitmaps can't be drawn onto a software Canvas, so they are turned off to keep
        // the result usable by buildStoryImage.
        val request = ImageRequest.Builder(context)
            .data(url)
            .allowHardware(false)
            .build()

        // Any non-success result leaves the drawable null, and the method returns null.
        val result = (imageLoader.execute(request) as? SuccessResult)?.drawable
        if (result != null) {
            // A drawable with no intrinsic size reports -1 here, which makes bitmap creation
            // throw; prefetchStoryBitmap turns that into null.
            val width = result.intrinsicWidth
            val height = result.intrinsicHeight

            if(result is BitmapDrawable == true && (result as? BitmapDrawable) != null) {
                requireNotNull((result as? BitmapDrawable)?.bitmap) { "bitmap is null" }
                // A 200x100 bitmap whose drawable reports a 400x200 intrinsic size is scaled to
                // 400x200; a matching size returns the bitmap itself.
                return if (width == (result as? BitmapDrawable)?.bitmap?.width && height == (result as? BitmapDrawable)?.bitmap?.height) {
                    (result as? BitmapDrawable)?.bitmap
                } else {
                    (result as? BitmapDrawable)?.bitmap?.let { Bitmap.createScaledBitmap(it, width, height, true) }
                }
            } else {
                // Render any other drawable into a bitmap, then restore its original bounds
                val bounds = result.bounds
                // Bounds are saved because setBounds changes the drawable itself, and they are
                // restored after drawing.
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom

                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                result.setBounds(0,0,width,height)
                result.draw(Canvas(bitmap))

                result.setBounds(left, top, right, bottom)
                return bitmap
            }
        }
        return null
    }

    fun buildStoryImage(bitmap: Bitmap): Bitmap {
        val imageAspectRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        val targetAspectRatio = STORY_WIDTH.toFloat() / STORY_HEIGHT.toFloat()

        // Scale so the image covers the whole output, then center it
        val scale: Float
        // A 2000x1000 image (ratio 2.0, above 0.5625) gets scale 1920/1000 = 1.92 and becomes
        // 3840x1920, shifted by (1080-3840)/2 = -1380, which crops the sides; a 1000x2000 image
        // gets 1.08, becomes 1080x2160 and loses 120 pixels at the top and bottom.
        if (imageAspectRatio > targetAspectRatio) {
            scale = STORY_HEIGHT.toFloat() / bitmap.height.toFloat()
        } else {
            scale = STORY_WIDTH.toFloat() / bitmap.width.toFloat()
        }

        val scaledWidth = (bitmap.width * scale).toInt()
        val scaledHeight = (bitmap.height * scale).toInt()

        val matrix = Matrix()
        // Scale is applied first and the translation after it, so the offsets are in output
        // pixels.
        matrix.setScale(scale, scale)
        matrix.postTranslate(
            (STORY_WIDTH - scaledWidth) / 2f,
            (STORY_HEIGHT - scaledHeight) / 2f
        )

        val cropped = Bitmap.createBitmap(STORY_WIDTH, STORY_HEIGHT, Bitmap.Config.ARGB_8888)
        Canvas(cropped).drawBitmap(bitmap, matrix, Paint(Paint.ANTI_ALIAS_FLAG))

        val canvas = Canvas(cropped)
        val gradient = LinearGradient(
            0f, 0f, 0f, cropped.height.toFloat(),
            MoColors.storyOverlayTop.toArgb(),
            MoColors.storyOverlayBottom.toArgb(),
            Shader.TileMode.CLAMP
        )
        val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = gradient
        }
        canvas.drawRect(0f, 0f, cropped.width.toFloat(), cropped.height.toFloat(), gradientPaint)

        val isRu = storageDataSource.resolveLanguage() == "ru"
        val logoRes = if (isRu) R.drawable.instagram_tag_ru else R.drawable.instagram_tag
        val logo = BitmapFactory.decodeResource(context.resources, logoRes)

        // The margin is 90 dp in device pixels, so it varies by device although the output size is
        // fixed: at density 3 it is 270 pixels.
        val logoMargin = (90 * context.resources.displayMetrics.density).toInt()
        val logoWidth = (cropped.width * 0.45f).toInt()
        // The logo takes 45% of the width, 486 pixels, and keeps its aspect ratio: a 300x100 logo
        // gets height 162 and is placed at x 297 and, at density 3, y 1920-162-270 = 1488.
        val logoHeight = (logoWidth.toFloat() / logo.width * logo.height).toInt()
        val logoX = (cropped.width - logoWidth) / 2f
        val logoY = cropped.height - logoHeight - logoMargin
        val scaledLogo = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, true)
        Canvas(cropped).drawBitmap(scaledLogo, logoX, logoY.toFloat(), Paint(Paint.ANTI_ALIAS_FLAG))

        return cropped
    }

    /**
     * Any failure but cancellation is logged and gives null, so callers only need a null check.
     */
    suspend fun prefetchStoryBitmap(url: String): Bitmap? {
        return try {
            val raw = loadStoryBitmap(context, imageLoader, url) ?: return null
            buildStoryImage(raw)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops.
            throw e
        } catch (e: Exception) {
            Timber.d(e, "PrefetchStoryBackgroundUseCase error")
            null
        }
    }

    private companion object {
        // Output image size in pixels
        const val STORY_WIDTH = 1080
        const val STORY_HEIGHT = 1920
    }
}
