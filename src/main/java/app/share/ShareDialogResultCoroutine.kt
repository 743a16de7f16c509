/*
 * Carries out a ShareEvent from the share dialog. A plain image share opens the system chooser
 * with a PNG SEND intent that carries the image URI. An Instagram share passes both URIs and the
 * app id to the fragment's navigator. Both branches need the fragment attached, since
 * requireActivity throws otherwise.
 */
package app.share

import android.content.Intent
import app.brarivel.ui.share.v2.ShareDialogFragment

class ShareDialogResultCoroutine(
    private val event: ShareEvent,
    private val fragment: ShareDialogFragment
) {
    fun handle() {
        when (event) {
            is ShareEvent.ShareImage -> {
                // Fails fast when the navigator has not been injected yet
                fragment.appNavigator
                val activity = fragment.requireActivity()
                val uri = event.uri
                val intent = Intent("android.intent.action.SEND").apply {
                    putExtra("android.intent.extra.STREAM", uri)
                    addFlags(1)
                    type = "image/png"
                }
                // A null title leaves the chooser with the system's default title.
                activity.startActivity(Intent.createChooser(intent, null))
            }
            is ShareEvent.ShareToInstagram -> {
                val navigator = fragment.appNavigator
                val activity = fragment.requireActivity()
                navigator.shareToInstagram(activity, event.imageUri, event.backgroundUri, event.facebookAppId)
            }
        }
    }
}
