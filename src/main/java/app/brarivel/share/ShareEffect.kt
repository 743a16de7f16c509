package app.brarivel.share

import android.net.Uri
import glide.Text

/**
 * One-shot share requests from the view model; the screen starts the matching intent.
 */
internal sealed class ShareEffect {

    data class ShareImage(
        val uri: Uri,
        val text: Text.ShareText,
        val url: String = "https://links.example/share",
    ) : ShareEffect()

    data class ShareToInstagram(
        val imageUri: Uri,
        val backgroundUri: Uri,
        val facebookAppId: String,
    ) : ShareEffect()
}
