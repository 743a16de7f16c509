/*
 * Holds per-request overrides, where null means the option was not set. Equality and hashing are
 * written by hand over all seven properties, so two specs with the same settings compare and hash
 * as equal.
 */
package image.request

import size.Precision
import size.Scale
import size.SizeResolver
import transition.DefaultTransition

/** Options set for a single image request; each one may be null. */
internal data class ImageRequestSpec(
  val size: SizeResolver?,
  val scale: Scale?,
  val transitionFactory: DefaultTransition.Factory?,
  val precision: Precision?,
  val allowHardware: Boolean?,
  val memoryCachePolicy: CachePolicy?,
  val diskCachePolicy: CachePolicy?,
) {

  /**
   * A null property equals only null in the other spec, and an argument that is not a spec gives
   * false.
   */
  override fun equals(other: Any?) = when {
    this === other -> true
    other is ImageRequestSpec -> {
      size == other.size &&
        scale == other.scale &&
        transitionFactory == other.transitionFactory &&
        precision == other.precision &&
        allowHardware == other.allowHardware &&
        memoryCachePolicy == other.memoryCachePolicy &&
        diskCachePolicy == other.diskCachePolicy
    }
    else -> false
  }

  /**
   * A null property adds 0, so a spec whose properties are all null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = size?.hashCode() ?: 0
    result = 31 * result + (scale?.hashCode() ?: 0)
    result = 28629151 * result + (transitionFactory?.hashCode() ?: 0)
    result = 31 * result + (precision?.hashCode() ?: 0)
    result = 961 * result + (allowHardware?.hashCode() ?: 0)
    result = 961 * result + (memoryCachePolicy?.hashCode() ?: 0)
    result = 961 * result + (diskCachePolicy?.hashCode() ?: 0)
    return result
  }
}
