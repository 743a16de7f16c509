/*
 * Loads an image through Coil and builds a 1080×1920 story background from it. The source is
 * center-cropped to fill the frame, a vertical theme gradient is painted over it, and a tag image
 * chosen by language is centered near the bottom. prefetch wraps loading and composing, and turns
 * a failed load or any thrown exception other than cancellation into null after a debug log.
 */
package share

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
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import app.content.strapi.StorageDataSource
import app.brarivel.R
import app.theme.DefaultTheme
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class PrefetchStoryBackgroundUseCase(
    val context: Context,
    val imageLoader: ImageLoader,
    val storageDataSource: StorageDataSource,
) {

    /**
     * A null load gives null. So does any non-cancellation exception from loading or composing,
     * including the require check and createBitmap argument errors.
     */
    suspend fun prefetch(uri: String) = try {
        val bitmap = loadBitmap(context, imageLoader, uri)
        if (bitmap == null) null else composeStoryBackground(bitmap)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.d(e, "PrefetchStoryBackgroundUseCase error")
        null
    }


    fun composeStoryBackground(src: Bitmap): Bitmap {
        val targetWidth = 1080
        val targetHeight = 1920

        // 1) масштабируем фон под 1080×1920 (с обрезкой по центру)
        val scale = if (src.width / src.height.toFloat() > targetWidth / targetHeight.toFloat())
            targetHeight / src.height.toFloat() else targetWidth / src.width.toFloat()
        // The larger fit ratio is used, so the whole frame is covered. Example: a 1000×1000 source
        // is wider than 1080/1920, so scale = 1920/1000 = 1.92. That gives 1920×1920, shifted by
        // (1080−1920)/2 = −420 on x and 0 on y, which trims 420 px from each side.
        val scaledWidth = (src.width * scale).toInt()
        val scaledHeight = (src.height * scale).toInt()
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(
                (targetWidth - scaledWidth) / 2f, (targetHeight - scaledHeight) / 2f
            )
        }

        // Each step draws onto this one bitmap through a new Canvas, so the order of the three
        // draws sets the layering: photo, then gradient, then tag.
        val bg = createBitmap(targetWidth, targetHeight)
        Canvas(bg).drawBitmap(src, matrix, Paint(Paint.ANTI_ALIAS_FLAG))

        // 2) overlay сверху
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            bg.height.toFloat(),
            DefaultTheme.defaultTheme.storyOverlayTop.toArgb(),
            DefaultTheme.defaultTheme.storyOverlayBottom.toArgb(),
            Shader.TileMode.CLAMP,
        )
        val paintGradient = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = gradient }
        Canvas(bg).drawRect(0f, 0f, bg.width.toFloat(), bg.height.toFloat(), paintGradient)

        // 3) нижний тэг
        val logoRes = when (storageDataSource.resolveEffectiveLanguage()) {
            "ru" -> R.drawable.instagram_tag_ru
            else -> R.drawable.instagram_tag
        }
        val logo = BitmapFactory.decodeResource(context.resources, logoRes)
        // The margin scales with screen density while the frame stays a fixed 1920 px. On a
        // density-3 screen it is 270 px.
        val tagMargin = (90f * context.resources.displayMetrics.density).toInt()
        // Example: 1080 × 0.45 = 486 px wide. A 400×100 tag gets scale 1.215 and height 121, and
        // is placed at x = 297.
        val logoTargetWidth = (bg.width * 0.45f).toInt()
        val logoScale = logoTargetWidth.toFloat() / logo.width
        val logoTargetHeight = (logo.height * logoScale).toInt()
        Canvas(bg).drawBitmap(
            logo.scale(logoTargetWidth, logoTargetHeight),
            (bg.width - logoTargetWidth) / 2f,
            (bg.height - logoTargetHeight - tagMargin).toFloat(),
            Paint(Paint.ANTI_ALIAS_FLAG)
        )

        return bg
    }


    suspend fun loadBitmap(
        context: Context, imageLoader: ImageLoader, uri: String
    ): Bitmap? {
        // Hardware bitmaps are turned off because the result is later drawn into a software
        // Canvas, which does not accept them.
        val imageRequest =
            ImageRequest.Builder(context).data(uri).allowHardware(false).build()
        val imageResult =
            (imageLoader.execute(imageRequest) as? SuccessResult)?.drawable ?: return null
        val width = imageResult.intrinsicWidth
        val height = imageResult.intrinsicHeight
        if (imageResult is BitmapDrawable) {
            val bitmap = imageResult.bitmap
            require(bitmap != null) {
                "bitmap is null"
            }
            // A bitmap whose size differs from the drawable's intrinsic size is rescaled, so this
            // branch always returns intrinsic dimensions.
            return if (width == bitmap.width && height == bitmap.height) {
                bitmap
            } else {
                bitmap.scale(
                    width, height
                )
            }
        } else {
            // setBounds changes the drawable itself, so its bounds are saved before it is rendered
            // at 0,0 with its intrinsic size.
            val previousBounds = imageResult.bounds
            val left = previousBounds.left
            val top = previousBounds.top
            val right = previousBounds.right
            val bottom = previousBounds.bottom
            // A drawable with no intrinsic size reports -1 here, which makes createBitmap throw;
            // prefetch catches that.
            val result =
                createBitmap(width, height)
            imageResult.setBounds(
                0, 0, width, height
            )
            imageResult.draw(Canvas(result))
            // Restore the drawable's original bounds.
            imageResult.setBounds(
                left, top, right, bottom
            )
            return result
        }
    }


}
