/*
 * Two share targets: one image URI, or an image plus background URI and an app id.
 */
package share

import android.net.Uri

sealed class ShareDestination {

    data class ShareImage(val uri: Uri) : ShareDestination()

    data class ShareToInstagram(
        val imageUri: Uri,
        val backgroundUri: Uri,
        val facebookAppId: String
    ) : ShareDestination()
}
