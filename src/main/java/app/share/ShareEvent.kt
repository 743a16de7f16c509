/*
 * Side effects that describe an image share, optionally as an Instagram story, for the UI to carry
 * out.
 */
package app.share

import android.net.Uri

internal sealed class ShareEvent {
    data class ShareImage(val uri: Uri) : ShareEvent()
    data class ShareToInstagram(
        val imageUri: Uri,
        val backgroundUri: Uri,
        val facebookAppId: String,
    ) : ShareEvent()
}
