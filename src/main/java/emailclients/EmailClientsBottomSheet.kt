/*
 * The mail-app chooser the password-reset-sent screen opens: lists the email clients handed in
 * under "arg_email_clients" and starts the tapped one, then closes.
 */
package emailclients

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.brarivel.feature.auth.v2.restore.sent.EmailClient
import app.sheet.SpringBottomSheetFragment
import app.theme.AppTypography
import app.theme.LocalMoColors
import app.theme.TabsScreen

/**
 * A bottom sheet with one tappable text row per email client. Tapping a row starts that app and
 * then closes the sheet.
 */
class EmailClientsBottomSheet : SpringBottomSheetFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The untyped getParcelableArrayList is deprecated on newer APIs. If the argument is
        // missing, orEmpty turns the null into an empty list, and the sheet shows an empty padded
        // column.
        @Suppress("DEPRECATION")
        val clients = requireArguments().getParcelableArrayList<EmailClient>("arg_email_clients").orEmpty()
        // The client list is read once, before the Compose content is set, so the rows stay fixed
        // for as long as this view exists.
        return ComposeView(inflater.context).apply {
            setContent {
                TabsScreen {
                    Column(Modifier.padding(vertical = 16.dp)) {
                        // clickable is applied before padding, so the tap target covers the full
                        // padded width and height of each row.
                        clients.forEach { client ->
                            Text(
                                text = client.name,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { open(client) }
                                    .padding(horizontal = 24.dp, vertical = 12.dp),
                                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                                style = AppTypography.bodyLarge,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts the client and dismisses the sheet in every case. dismissAllowingStateLoss does not
     * throw if the fragment's state has already been saved.
     */
    private fun open(client: EmailClient) {
        // getLaunchIntentForPackage returns null when the package has no launchable activity, for
        // example when it is not installed. In that case nothing is started, but the sheet still
        // closes.
        requireContext().packageManager.getLaunchIntentForPackage(client.packageName)?.let { startActivity(it) }
        dismissAllowingStateLoss()
    }
}
