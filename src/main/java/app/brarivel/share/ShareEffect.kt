/*
 * Defines the two one-off share requests a screen can act on: a generic image share with text and
 * link, or an Instagram story share.
 */
package app.brarivel.share

import android.net.Uri
import app.brarivel.navigation.UiText

sealed class ShareEffect {

    data class ShareImage(
        val uri: Uri,
        val text: UiText,
        val url: String = "https://links.example/share",
    ) : ShareEffect()

    data class ShareToInstagram(
        val imageUri: Uri,
        val backgroundUri: Uri,
        val facebookAppId: String,
    ) : ShareEffect()
}
