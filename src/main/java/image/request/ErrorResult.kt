package image.request

import android.graphics.drawable.Drawable

/**
 * The result of a failed [ImageRequest].
 */
data class ErrorResult(
  override val drawable: Drawable?,
  override val request: ImageRequest,
  val throwable: Throwable
) : RequestResult()
