/*
 * Holds an optional guide name and avatar URL; either may be null.
 */
package sessionend

data class ReviewBlock(
    val guideName: String?,
    val guideAvatarUrl: String?
)
