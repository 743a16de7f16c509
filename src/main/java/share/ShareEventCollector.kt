/*
 * Turns share side effects into activity launches. A plain image share opens the system chooser
 * with a send intent, and an Instagram story share goes to the navigator's shareToInstagramStory
 * with both URIs and the app id.
 */
package share

import android.content.Intent
import android.content.Intent.ACTION_SEND
import android.content.Intent.EXTRA_STREAM
import android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.share.v2.ShareDialogFragment

class ShareEventCollector(
    val fragment: ShareDialogFragment,
) {

    suspend fun emit(value: ShareDestination) {
        when (value) {
            is ShareDestination.ShareImage -> {
                // appNavigator is lateinit; reading it fails early when it was not injected
                fragment.appNavigator
                fragment.requireActivity().startActivity(
                    Intent.createChooser(
                        Intent(ACTION_SEND).apply {
                            putExtra(EXTRA_STREAM, value.uri)
                            // Without this grant, the receiving app could not read the
                            // FileProvider content URI.
                            addFlags(FLAG_GRANT_READ_URI_PERMISSION)
                            // The MIME type matches the PNG files that SaveShareImageUseCase
                            // writes.
                            type = "image/png"
                        },
                        null
                    )
                )
            }

            is ShareDestination.ShareToInstagram ->
                NavigationCoordinator.shareToInstagramStory(
                    fragment.requireActivity(),
                    value.imageUri,
                    value.backgroundUri,
                    value.facebookAppId
                )
        }
    }
}
