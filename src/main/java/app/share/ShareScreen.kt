/*
 * Shows a preview card above a column of share buttons and exports that card as a bitmap. While
 * the card draws, its content is recorded into the caller's GraphicsLayer and then drawn from it,
 * so the screen shows exactly what gets exported. Each button launches in the supplied scope,
 * converts the layer to an Android Bitmap and passes it to onInstagramShare or onShare. For
 * meditation shares the card is square, its background is darkened and the quote and optional
 * author are overlaid; other types show only the background.
 */
package app.share

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.drawscope.record
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.brarivel.R
import app.ui.components.ClickableTextSurface
import coil.compose.rememberAsyncImagePainter
import functions.ScreenContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Gap
import model.ShareType
import resources.stringRes
import ui.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import ui.theme.LocalAppColors
import ui.theme.LocalAppImageLoader
import ui.theme.screenBottomPadding

/**
 * The cardState layer is shared between the card, which fills it on every draw, and the buttons,
 * which read it; the capture runs as a coroutine in scope, so it stops if scope is cancelled.
 */
internal class ShareScreen(
    val title: String,
    val shareType: ShareType,
    val cardState: GraphicsLayer,
    val quote: String?,
    val author: String?,
    val showInstagramButton: Boolean,
    val scope: CoroutineScope,
    val onInstagramShare: (Bitmap) -> Unit,
    val onShare: (Bitmap) -> Unit,
) : ScreenContent {

    @Composable
    override fun ColumnScope.Content() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // weight(1f) gives the card area all the height left after the buttons, which with
            // SpaceBetween keeps the buttons at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                // Previews can't load remote images, so a bundled background is shown instead
                val background = if (LocalInspectionMode.current) {
                    painterResource(R.drawable.player_bg)
                } else {
                    // The title string is passed as the model, so Coil treats it as the image
                    // source and loads it through the app's shared image loader.
                    rememberAsyncImagePainter(
                        model = title,
                        imageLoader = LocalAppImageLoader.current,
                    )
                }

                // Only meditation cards are forced square; other share types take the height their
                // content measures to.
                Box(
                    modifier = Modifier
                        .padding(horizontal = Dimens.horizontalPadding)
                        .fillMaxWidth()
                        .then(
                            if (shareType == ShareType.MEDITATION) {
                                Modifier.aspectRatio(1f)
                            } else {
                                Modifier
                            },
                        )
                        .clip(AppShapes.card)
                        // The card is recorded into the layer so it can be exported as a bitmap
                        .drawWithContent {
                            // Recording alone puts nothing on screen, so drawLayer is needed to
                            // show the recorded content; a later capture reflects the most recent
                            // draw.
                            cardState.record { this@drawWithContent.drawContent() }
                            drawLayer(cardState)
                        },
                ) {
                    // The background colour shows behind the picture while it loads or if nothing
                    // is drawn, and Crop fills the card without distortion by trimming the
                    // overflow.
                    Image(
                        painter = background,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(AppShapes.cardImage)
                            .background(
                                color = LocalAppColors.current.secondaryBackground,
                                shape = RectangleShape,
                            )
                            .then(
                                if (shareType == ShareType.MEDITATION) {
                                    Modifier.aspectRatio(1f)
                                } else {
                                    Modifier
                                },
                            ),
                        contentScale = ContentScale.Crop,
                        colorFilter = if (shareType == ShareType.MEDITATION) {
                            ColorFilter.tint(
                                LocalAppColors.current.overlay.dim,
                                BlendMode.Darken,
                            )
                        } else {
                            null
                        },
                    )

                    if (shareType == ShareType.MEDITATION) {
                        // With no quote, a meditation card shows only its darkened background.
                        quote?.let {
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = Dimens.largePadding,
                                    )
                                    .align(Alignment.Center),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                Text(
                                    text = quote,
                                    color = LocalAppColors.current.text.lightAccent,
                                    textAlign = TextAlign.Center,
                                    style = AppTypography.title,
                                )
                                Gap(modifier = Modifier.height(Dimens.smallSpacing))
                                // A null author leaves only the quote and the gap below it.
                                author?.let {
                                    Text(
                                        text = it,
                                        color = LocalAppColors.current.text.lightAccent,
                                        textAlign = TextAlign.Center,
                                        style = AppTypography.subtitle,
                                    )
                                }
                            }
                        }
                    }
                }
            }

            Column(
                modifier = Modifier
                    .padding(
                        horizontal = Dimens.horizontalPadding,
                    )
                    .screenBottomPadding(),
                verticalArrangement = Arrangement.spacedBy(Dimens.mediumSpacing),
            ) {

                // The Instagram button appears only when the caller enables it; the Share button
                // below is always shown.
                if (showInstagramButton) {
                    ClickableTextSurface(
                        text = stringRes(R.string.meditationOverview_quoteInstagramStory),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // toImageBitmap is a suspend call, so the capture runs in scope at tap
                        // time and the callback gets a Bitmap of the card as last drawn.
                        scope.launch {
                            val bitmap = cardState.toImageBitmap().asAndroidBitmap()
                            onInstagramShare(bitmap)
                        }
                    }
                }

                ClickableTextSurface(
                    text = stringRes(R.string.base_share),
                    modifier = Modifier.fillMaxWidth(),
                    icon = ShareIcon,
                ) {
                    scope.launch {
                        // Same capture as the Instagram button, handed to the general share
                        // callback.
                        val bitmap = cardState.toImageBitmap().asAndroidBitmap()
                        onShare(bitmap)
                    }
                }
            }
        }
    }
}
