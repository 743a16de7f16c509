/*
 * Builds a share bottom sheet and the image card it shows. ShareDialog decides whether to load the
 * remote image and tracks whether loading has finished. It then hands the painter, a remembered
 * coroutine scope and graphics layer, and the callbacks to ShareScreenContent inside a
 * BottomSheet. ShareContent draws the card: meditation content becomes a square, darkened image
 * with a centred title and subtitle, while other types show the image alone. InstagramIcon draws a
 * small tinted icon followed by a gap.
 */
package share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.brarivel.R
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import app.brarivel.ui.share.model.ShareType
import app.header.HeaderAction
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalColorHolder
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.ui.card.SheetKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import android.graphics.Bitmap

/**
 * Inset in dp inside the icon's Dimens.padding box, so the drawn glyph is smaller than the box.
 */
private val ShareSpacing = 3f

/**
 * The caller's modifier is chained last, so it acts on a box that is already padded, full width,
 * optionally square and clipped to the card shape.
 */
@Composable
fun ShareContent(
    painter: Painter,
    title: String?,
    subtitle: String?,
    type: ShareType,
    modifier: Modifier,
) {
    // Only meditation gets the square shape, the darkening tint and the text overlay; every other
    // type, milestone included, shows the bare image.
    val diary = type == ShareType.MEDITATION
    Box(
        modifier = Modifier
            .padding(horizontal = Dimens.spacingMedium.dp)
            .fillMaxWidth()
            .then(if (diary) Modifier.aspectRatio(1f) else Modifier)
            .clip(SpacingTokens.space16)
            .then(modifier)
    ) {
        // No aspect ratio is set for non-meditation types, so the image keeps its own height
        // there; Crop only trims it when the square is forced.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(SpacingTokens.space16)
                .background(LocalMoColors.current.sleepScreenBackground)
                .then(if (diary) Modifier.aspectRatio(1f) else Modifier),
            contentScale = ContentScale.Crop,
            // Meditation images are darkened so the text on top stays readable
            colorFilter = if (diary) {
                ColorFilter.tint(Color(LocalMoColors.current.overlay.imageTint.toULong()), BlendMode.Darken)
            } else {
                null
            },
        )
        // With a null title nothing is overlaid, even if a subtitle is given.
        if (diary && title != null) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingMedium.dp)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = title,
                    color = Color(LocalMoColors.current.textColors.primary.toULong()),
                    textAlign = TextAlign.Center,
                    style = AppTypography.headlineSmall,
                )
                // This gap stays under the title whether or not a subtitle follows.
                Spacer(Modifier.size(Dimens.spacingLarge.dp))
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = Color(LocalMoColors.current.textColors.primary.toULong()),
                        textAlign = TextAlign.Center,
                        style = AppTypography.labelLarge,
                    )
                }
            }
        }
    }
}

/**
 * Both the icon and the trailing Dimens.spacing gap are emitted straight into the caller's layout,
 * so the gap lands after the icon in whatever row or column holds it.
 */
@Composable
fun InstagramIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_instagram),
        contentDescription = null,
        modifier = Modifier.size(Dimens.spacingMedium.dp).padding(ShareSpacing.dp),
        tint = Color(LocalMoColors.current.textColors.primary.toULong()),
    )
    Spacer(Modifier.width(Dimens.spacingLarge.dp))
}

/**
 * The sheet never scrolls; isExpanded (the Instagram flag) and both Bitmap callbacks pass through
 * to ShareScreenContent unchanged.
 */
@Composable
fun ShareDialog(
    imageUrl: String,
    title: String?,
    subtitle: String?,
    shareType: ShareType,
    isExpanded: Boolean,
    onCloseClick: () -> Unit,
    onShareClick: (Bitmap) -> Unit,
    onInstagramStoryClick: (Bitmap) -> Unit,
) {
    // The scope and graphics layer are remembered here, so the same instances survive
    // recompositions of the sheet content.
    val scope = rememberCoroutineScope()
    val graphicsLayer = rememberGraphicsLayer()
    // Milestones have no remote image, and previews must not load one
    val skipImage = shareType == ShareType.MILESTONE || LocalInspectionMode.current
    // When the image is skipped, painter stays null and no image request is made.
    val painter = if (skipImage) {
        null
    } else {
        rememberAsyncImagePainter(model = imageUrl, imageLoader = LocalColorHolder.localImageLoader.current as coil.ImageLoader)
    }
    // Only true while a painter exists and has reached neither Success nor Error; with a null
    // painter it is always false.
    val isImageLoading = painter != null && painter.state !is AsyncImagePainter.State.Success &&
        painter.state !is AsyncImagePainter.State.Error
    // Keyed on onCloseClick, so the wrapper lambda is rebuilt only when the caller passes a new
    // callback.
    val onClose = remember(onCloseClick) { { onCloseClick() } }
    val content: @Composable ColumnScope.() -> Unit = {
        ShareScreenContent(
            isImageLoading = isImageLoading,
            type = shareType,
            imageUrl = imageUrl,
            title = title,
            subtitle = subtitle,
            painter = painter,
            graphicsLayer = graphicsLayer,
            isExpanded = isExpanded,
            scope = scope,
            onInstagramStoryClick = onInstagramStoryClick,
            onShareClick = onShareClick
        )()
    }
    // The close action leads the header; the content does not scroll (nestedScroll false).
    SheetKt.BottomSheet(
        null,
        null,
        HeaderAction(R.drawable.ic_close_24dp, onClose, false),
        null,
        false,
        false,
        false,
        false,
        content as ComposableLambda,
        currentComposer,
        0,
        0xEB,
    )
}
