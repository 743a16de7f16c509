/*
 * One selectable background track: identifier, icon resource, shareable title and optional URL.
 */
package music.background

import text.TextResource.ShareText

data class BackgroundMusic(
    val id: String,
    val iconRes: Int,
    val title: ShareText,
    val url: String?,
)
