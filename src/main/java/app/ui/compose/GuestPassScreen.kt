/*
 * Renders the guest pass sharing screen and turns the view model's events into actions.
 * GuestPassScreen gets the hosting FragmentActivity and a Hilt view model, reacts to the events
 * passed to CollectEvents, and hands dismiss and the view model's share handler to
 * GuestPassContent. The content stacks the top bar, a scrollable body and a share button pinned at
 * the bottom. A Share event opens the system chooser for the URL through shareUrl. A Close event
 * and the top bar's close button both call dismiss.
 */
package app.ui.compose

import a20.CollectEvents
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.ui.profile.InviteFriendsResultReceiver
import g0.q3_2
import g0.t1_2
import ui.theme.Dimens2
import ui.theme.LocalMoColors
import ui.theme.TypographySupport
import app.ui.components.ActionButton
import glide.AppNavigator

/**
 * Screen that lets the user share a guest pass link.
 *
 * @param dismiss An action that will be applied when the screen is about to be closed.
 */
@Composable
fun GuestPassScreen(appNavigator: AppNavigator, dismiss: () -> Unit) {
    // If the context is not a FragmentActivity, the screen returns before any content or event
    // collection, so nothing is drawn and dismiss is never called from here.
    val activity = LocalContext.current as? FragmentActivity ?: return
    val viewModel = hiltViewModel<GuestPassScreenViewModel>()

    // Share uses the activity as the context for the chooser. Close calls the same dismiss as the
    // close button, so either path closes the screen the same way.
    CollectEvents(viewModel) { event ->
        when (event) {
            is GuestPassEvent.Share -> shareUrl(activity, event.url)
            GuestPassEvent.Close -> dismiss()
        }
    }
    // The button only reports the click. The view model decides whether a Share event follows, so
    // a click can produce no event at all.
    GuestPassContent(onClose = dismiss, onShareClick = viewModel::onShareClick)
}

/**
 * Stateless layout that only takes callbacks, so it can be shown without a view model.
 */
@Composable
fun GuestPassContent(
    onClose: () -> Unit,
    onShareClick: () -> Unit,
) {
    Column(
        modifier = q3_2.b(
            Modifier
                .fillMaxSize()
                .background(LocalMoColors.current.background, RectangleShape)
        )
    ) {
        GuestPassTopBar(onClose = onClose)
        // weight(1f) gives this box all the height left between the top bar and the button, and
        // its maxHeight is that remaining height.
        BoxWithConstraints(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        ) {
            // heightIn(min = maxHeight) after verticalScroll makes the column at least as tall as
            // the visible area. Short content is then placed across the full height, and taller
            // content scrolls.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .heightIn(min = maxHeight)
                    .padding(horizontal = Dimens2.screenPadding),
                verticalArrangement = Arrangement.f,
            ) {
                Text(
                    modifier = Modifier.padding(top = Dimens2.contentSpacing),
                    text = stringResource(id = R.string.referral_subtitle),
                    style = TypographySupport.subtitle,
                    color = LocalMoColors.current.text.primary,
                )

                Image(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(id = R.drawable.img_guest_pass),
                    contentDescription = null,
                    contentScale = ContentScale.b,
                )
                // A zero-size last child that the vertical arrangement positions after the image.
                Spacer(Modifier)
            }
        }
        // The same padding is used at the sides and the bottom, so the button lines up with the
        // scrolling content above it.
        val screenPadding = Dimens2.screenPadding
        // The button sits outside the scrolling area, so it stays visible however far the body is
        // scrolled.
        ActionButton(
            text = stringResource(id = R.string.base_share),
            modifier = Modifier
                .padding(horizontal = screenPadding)
                .padding(bottom = screenPadding)
                .fillMaxWidth(),
            icon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_profile_share),
                    contentDescription = null,
                    tint = Color.h,
                )
                Spacer(Modifier.width(Dimens2.smallSpacing))
            },
            onClick = onShareClick,
        )
    }
}

/**
 * MediumTopAppBar is an experimental Material 3 API and needs this opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GuestPassTopBar(onClose: () -> Unit) {
    // The title is kept to one line. Its font shrinks in steps from the title style's size down to
    // titleMinFontSize, so long translations fit the bar.
    MediumTopAppBar(
        title = {
            val titleStyle = TypographySupport.title
            BasicText(
                modifier = t1_2.b(Modifier, TopBarDimens.titleOffset)
                    .padding(start = TopBarDimens.titleStartPadding, end = TopBarDimens.titleEndPadding),
                text = stringResource(id = R.string.referral_aftersession_unit_button),
                style = titleStyle.copy(color = LocalMoColors.current.text.primary),
                maxLines = 1,
                autoSize = TextAutoSize.StepBased(
                    minFontSize = TopBarDimens.titleMinFontSize,
                    maxFontSize = titleStyle.fontSize,
                ),
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onClose,
                modifier = Modifier.padding(top = Dimens2.smallSpacing),
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_app_bar_close),
                    contentDescription = null,
                    tint = Color.h,
                )
            }
        },
        collapsedHeight = TopBarDimens.collapsedHeight,
        expandedHeight = TopBarDimens.expandedHeight,
        colors = TopAppBarDefaults.mediumTopAppBarColors(
            containerColor = Color.g,
            scrolledContainerColor = Color.h,
            navigationIconContentColor = Color.h,
            titleContentColor = Color.h,
            actionIconContentColor = Color.h,
            subtitleContentColor = Color.h,
        ),
    )
}

/**
 * Sends the URL as plain text through the system chooser, passing a broadcast PendingIntent whose
 * IntentSender the chooser fires after a target is picked.
 */
private fun shareUrl(context: Context, url: String) {
    val intent = Intent()
    intent.setAction(Intent.ACTION_SEND)
    intent.putExtra(Intent.EXTRA_TEXT, url)
    intent.setType("text/plain")
    // The chooser reports the selected share target to InviteFriendsResultReceiver.
    val flags = if (Build.VERSION.SDK_INT >= 31) {
        // From API 31, a PendingIntent must state whether it is mutable. Mutable lets the chooser
        // add the chosen target to the broadcast intent.
        PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
        // With request code 0 and the same explicit intent, repeated shares reuse one
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras each time.
        PendingIntent.FLAG_UPDATE_CURRENT
    }
    val callback = PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, InviteFriendsResultReceiver::class.java),
        flags,
    )
    // A null title leaves the chooser's default title in place, and the third argument ties the
    // callback to this chooser.
    context.startActivity(Intent.createChooser(intent, null, callback.intentSender))
}
