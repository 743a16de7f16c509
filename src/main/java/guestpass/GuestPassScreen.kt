/*
 * Shows the guest-pass screen and turns its view model's events into platform actions.
 * GuestPassScreen finds the hosting FragmentActivity, gets a SharingHolder and collects its side
 * effects. A SharingLinkEvent launches a system share chooser built by getInviteIntent, and Close
 * calls onClose. ShareButton lays out the top bar, the scrolling body and a share button. That
 * button calls onShareClick, which leads back to a SharingLinkEvent.
 */
package guestpass

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.ui.profile.InviteFriendsResultReceiver
import androidx.compose.ui.unit.dp
import components.AppButton
import viewmodel.HandleSideEffect
import app.brarivel.navigation.NavigationCoordinator
import app.theme.Dimens
import app.theme.LocalMoColors

@Composable
fun GuestPassScreen(navigator: NavigationCoordinator, onClose: () -> Unit) {
    val activity = LocalContext.current as? FragmentActivity
    // Without a FragmentActivity the screen shows nothing and no view model is created. The
    // activity is needed both to build the PendingIntent and to start the chooser.
    if (activity == null) return

    val viewModel = hiltViewModel<SharingHolder>()
    // Both events arrive here, so the chooser starts only after the view model has fetched the
    // link.
    HandleSideEffect(viewModel.sideEffects) { event ->
        when(event) {
            is GuestPassEvent.SharingLinkEvent -> {
                val intent = getInviteIntent(event.url, activity)
                activity.startActivity(intent)
            }
            GuestPassEvent.Close -> onClose.invoke()
        }
    }

    // The top bar's close button calls onClose directly. Close events from the view model reach
    // onClose through the collector above.
    ShareButton(onClose, viewModel::onShareClick)
}

private fun getInviteIntent(url: String, activity: FragmentActivity): Intent {
    // The chooser reports the picked target to InviteFriendsResultReceiver through this broadcast
    val pIntent = PendingIntent.getBroadcast(
        activity,
        0,
        Intent(activity, InviteFriendsResultReceiver::class.java),
        Build.VERSION.SDK_INT.let {
            // On API 31 and above, FLAG_MUTABLE is ORed into FLAG_UPDATE_CURRENT; below that,
            // FLAG_UPDATE_CURRENT is used alone. With request code 0 and the same target Intent,
            // every call updates the same PendingIntent.
            if (it >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        },
    )
    // A plain-text ACTION_SEND carrying the link is wrapped in a chooser with no title. The
    // chooser is given pIntent's IntentSender as its callback.
    val actionSend = Intent()
        .apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }
        .let { intent ->
            Intent.createChooser(intent, null, pIntent.intentSender)
        }

    return actionSend
}

@Composable
fun ShareButton(onClose: () -> Unit, onShareClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background)
            .systemBarsPadding()
    ) {
        TopBar(onClose)

        // weight(1f) gives the body all the height left between the top bar and the button.
        // BoxWithConstraints passes that height on as maxHeight.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            content = GuestPassComposables.boxWithConstraintsContent,
        )

        val padding = Dimens.spacingMedium.dp
        // Both the horizontal and the bottom padding use screenPadding, the same horizontal inset
        // the body uses.
        AppButton(
            stringResource(R.string.base_share),
            Modifier
                .padding(horizontal = padding)
                .padding(bottom = padding)
                .fillMaxWidth(),
            GuestPassComposables.shareIconContent,
            onClick = onShareClick,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBar(onClose: () -> Unit) {
    // The title is empty and the container is transparent, so only the close action shows over the
    // column background. The collapsed and expanded heights come from GuestPassDimens.
    MediumTopAppBar(
        title = { },
        actions = {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(top = Dimens.spacingLarge.dp),
                content = GuestPassComposables.closeIconContent,
            )
        },
        collapsedHeight = GuestPassDimens.collapsedTopBarHeight,
        expandedHeight = GuestPassDimens.expandedTopBarHeight,
        colors = TopAppBarDefaults.mediumTopAppBarColors(containerColor = Color.Transparent),
    )
}
