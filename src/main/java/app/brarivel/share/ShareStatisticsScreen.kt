/*
 * Shows a full-screen statistics card with a close button, an optional Instagram story button and
 * a share button, and turns the drawn card into a bitmap for sharing. ShareStatisticsScreen
 * resolves the hosting activity and view model, loads statistics once on entry, tells the view
 * model when the screen leaves composition, and turns ShareEffect side effects into a system share
 * chooser or an Instagram story call. ShareStatisticsScreenContent records the card into a
 * graphics layer while drawing it. A button tap captures that layer as a bitmap in a coroutine and
 * passes it to the view model's click handler.
 */
package app.brarivel.share

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.ui.profile.ShareResultReceiver
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brarivel.navigation.NavigationCoordinator
import app.header.PrimaryButton
import app.share.statistics.ShareStatisticsImage
import app.theme.LocalMoColors
import app.theme.findFragmentActivity
import viewmodel.HandleSideEffect
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import profile.StatisticItem

/**
 * Draws a leading button icon tinted with the theme's primary text colour, converted to the packed
 * ULong form the Color constructor takes, followed by an 8dp gap before the button label.
 */
@Composable
internal fun ShareStatisticsIcon(@DrawableRes iconRes: Int) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier,
        tint = Color(LocalMoColors.current.textColors.primary.toULong()),
    )
    Spacer(modifier = Modifier.width(8.dp))
}

/**
 * Connects the view model to the UI: statistics are loaded once, side effects start the platform
 * share flows, and the content's callbacks are routed to the view model while onAction closes the
 * screen.
 */
@Composable
internal fun ShareStatisticsScreen(items: ImmutableList<StatisticItem>, navigator: NavigationCoordinator, onAction: () -> Unit) {
    // When the context does not resolve to a FragmentActivity, nothing is composed and no effects
    // are registered.
    val activity = LocalContext.current.findFragmentActivity() ?: return
    val viewModel = hiltViewModel<ShareStatisticsScreenViewModel>()
    val state by viewModel.collectAsState()
    // The Unit key runs the load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadStatistics()
    }
    // Paired with the load above, so the view model hears when the screen leaves composition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenClosed() }
    }
    HandleSideEffect(viewModel.sideEffectChannel) { sideEffect ->
        when (val effect = sideEffect as ShareEffect) {
            is ShareEffect.ShareImage -> {
                // The shared text is the resolved message, a space, then the effect's URL.
                val text = "${effect.text.asString(activity)} ${effect.url}"
                val intent = Intent(Intent.ACTION_SEND)
                    .apply {
                        putExtra(Intent.EXTRA_STREAM, effect.uri)
                        putExtra(Intent.EXTRA_TEXT, text)
                        // Lets the receiving app read the image content URI without holding its
                        // own permission.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "image/png"
                    }
                // Explicit broadcast intent, so only ShareResultReceiver receives the chooser's
                // result.
                val receiverIntent = Intent(activity, ShareResultReceiver::class.java)
                // The chooser fills in the chosen component, so the callback intent has to stay mutable
                val flags = when {
                    // FLAG_MUTABLE only exists from API 31, where a PendingIntent must declare
                    // mutability. Older versions create mutable PendingIntents by default.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    }

                    else -> {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                }
                // Request code 0 plus FLAG_UPDATE_CURRENT reuses the same PendingIntent on every
                // share, replacing its extras instead of creating a new one.
                val receiverPendingIntent = PendingIntent.getBroadcast(activity, 0, receiverIntent, flags).intentSender
                // A null title uses the system's default chooser heading. The IntentSender is
                // fired after the user picks a target.
                val chooser = Intent.createChooser(intent, null, receiverPendingIntent)
                activity.startActivity(chooser)
            }

            is ShareEffect.ShareToInstagram -> {
                NavigationCoordinator.shareToInstagramStory(
                    activity,
                    effect.imageUri,
                    effect.backgroundUri,
                    effect.facebookAppId,
                )
            }
        }
    }
    // Items come from the caller, not from state. State only controls which buttons appear.
    ShareStatisticsScreenContent(
        items = items,
        state = state,
        onBack = onAction,
        onShare = viewModel::onShareClick,
        onClick = viewModel::onInstagramStoryClick,
    )
}

@Composable
internal fun ShareStatisticsScreenContent(
    items: ImmutableList<StatisticItem>,
    state: ShareStatisticsScreenState,
    onBack: () -> Unit,
    onShare: (Bitmap) -> Unit,
    onClick: (Bitmap) -> Unit,
) {
    // toImageBitmap is a suspend call, so captures run in this composition-scoped coroutine scope
    // and are cancelled if the screen leaves.
    val scope = rememberCoroutineScope()
    // The same remembered layer is written by the card's draw pass and read by both buttons, so a
    // capture reflects the card's most recent recorded draw.
    val graphicsLayer = rememberGraphicsLayer()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalMoColors.current.background),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(horizontal = 8.dp, vertical = 8.dp),
        ) {
            IconButton(
                modifier = Modifier.align(Alignment.CenterEnd),
                onClick = onBack,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null,
                )
            }
        }
        // weight(1f) gives the card all the height left between the top bar and the button column.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            ShareStatisticsImage(
                items = items,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    // Records the card into a graphics layer so it can be exported as a bitmap
                    .drawWithContent {
                        // drawContent runs only inside record. Without drawLayer afterwards, the
                        // card would be captured but never shown on screen.
                        graphicsLayer.record { this@drawWithContent.drawContent() }
                        drawLayer(graphicsLayer)
                    },
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .navigationBarsPadding()
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The Instagram button is hidden entirely when the state disallows it. The share
            // button below is always shown.
            if (state.isInstagramEnabled) {
                PrimaryButton(
                    text = stringResource(R.string.meditationOverview_quoteInstagramStory),
                    modifier = Modifier.fillMaxWidth(),
                    leadingContent = { ShareStatisticsIcon(R.drawable.ic_instagram) },
                    onClick = {
                        scope.launch {
                            // The captured bitmap is handed to the Instagram-story handler.
                            onClick(graphicsLayer.toImageBitmap().asAndroidBitmap())
                        }
                    },
                )
            }
            PrimaryButton(
                text = stringResource(R.string.base_share),
                modifier = Modifier.fillMaxWidth(),
                leadingContent = { ShareStatisticsIcon(R.drawable.ic_share) },
                onClick = {
                    scope.launch {
                        // The capture path is the same as the Instagram button's, but the bitmap
                        // goes to the generic share handler.
                        onShare(graphicsLayer.toImageBitmap().asAndroidBitmap())
                    }
                },
            )
        }
    }
}
