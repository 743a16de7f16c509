/*
 * Holds the default settings for image requests: the dispatchers used to intercept, fetch, decode
 * and transform, the transition factory, precision, bitmap config, the hardware and RGB565 flags,
 * and the memory, disk and network cache policies. Every property has a default, so callers can
 * pass named arguments to override only some of them. equals and hashCode are written by hand over
 * all twelve properties, so two instances with equal settings compare and hash as equal.
 */
package image.request

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import size.Precision
import transition.DefaultTransition
import transition.Transition
import utils.DEFAULT_BITMAP_CONFIG

/**
 * A set of default configuration options for image requests.
 */
data class ImageRequestOptions constructor(
  val interceptorDispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate,
  val fetchDispatcher: CoroutineDispatcher = Dispatchers.IO,
  val decodeDispatcher: CoroutineDispatcher = Dispatchers.IO,
  val transformDispatcher: CoroutineDispatcher = Dispatchers.IO,
  val transitionFactory: Transition.Factory = DefaultTransition.Factory.DEFAULT,
  val precision: Precision = Precision.AUTOMATIC,
  val bitmapConfig: Bitmap.Config = DEFAULT_BITMAP_CONFIG,
  val allowHardware: Boolean = true,
  val allowRgb565: Boolean = false,
  val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
  val diskCachePolicy: CachePolicy = CachePolicy.ENABLED,
  val networkCachePolicy: CachePolicy = CachePolicy.ENABLED
) {

  /**
   * An instance is always equal to itself. Otherwise every one of the twelve properties must
   * match, and any argument that is not an ImageRequestOptions, including null, gives false.
   */
  override fun equals(other: Any?) = when {
    this === other -> true
    other is ImageRequestOptions -> {
      interceptorDispatcher == other.interceptorDispatcher &&
        fetchDispatcher == other.fetchDispatcher &&
        decodeDispatcher == other.decodeDispatcher &&
        transformDispatcher == other.transformDispatcher &&
        transitionFactory == other.transitionFactory &&
        precision == other.precision &&
        bitmapConfig == other.bitmapConfig &&
        allowHardware == other.allowHardware &&
        allowRgb565 == other.allowRgb565 &&
        memoryCachePolicy == other.memoryCachePolicy &&
        diskCachePolicy == other.diskCachePolicy &&
        networkCachePolicy == other.networkCachePolicy
    }
    else -> false
  }

  /**
   * Folds the property hashes in constructor order by multiplying the running value and then
   * adding the next hash. Int arithmetic wraps on overflow, and reordering the steps changes the
   * result. Equal instances still hash alike because every property is used.
   */
  override fun hashCode(): Int {
    var result = interceptorDispatcher.hashCode()
    result = 31 * result + fetchDispatcher.hashCode()
    result = 31 * result + decodeDispatcher.hashCode()
    result = 31 * result + transformDispatcher.hashCode()
    result = 31 * result + transitionFactory.hashCode()
    result = 31 * result + precision.hashCode()
    result = 31 * result + bitmapConfig.hashCode()
    result = 31 * result + allowHardware.hashCode()
    result = 31 * result + allowRgb565.hashCode()
    result = 923521 * result + memoryCachePolicy.hashCode()
    result = 31 * result + diskCachePolicy.hashCode()
    result = 31 * result + networkCachePolicy.hashCode()
    return result
  }
}
