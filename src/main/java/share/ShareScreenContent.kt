/*
 * Lays out a share screen: a preview card recorded into a GraphicsLayer, action buttons beneath
 * it, and a progress overlay while isImageLoading is true. Each draw pass re-records the preview into
 * the layer. A button click launches a coroutine in the given scope that rasterises the layer and
 * passes the bitmap to that button's callback, so the export matches the last drawn frame.
 */
package share

import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import app.brarivel.R
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.brarivel.ui.share.model.ShareType
import app.header.PrimaryButton
import app.loader.LoaderBoxKt
import app.theme.Dimens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.theme.tabBarPadding

/**
 * The layer is shared by the drawing modifier and both capture coroutines, so they all read the
 * same recorded content.
 */
class ShareScreenContent(
    private val isImageLoading: Boolean,
    private val type: ShareType,
    private val imageUrl: String,
    private val title: String?,
    private val subtitle: String?,
    private val painter: Painter?,
    private val graphicsLayer: GraphicsLayer,
    private val isExpanded: Boolean,
    private val scope: CoroutineScope,
    private val onInstagramStoryClick: (Bitmap) -> Unit,
    private val onShareClick: (Bitmap) -> Unit,
) {

    @Composable
    operator fun invoke() {
        // A Box lets the progress indicator stack above the column rather than replace it, so the
        // column keeps its size and position.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    // Hidden and excluded from accessibility while the progress indicator is shown
                    .alpha(if (isImageLoading) 0f else 1f)
                    .then(if (isImageLoading) Modifier.clearAndSetSemantics {} else Modifier)
            ) {
                // Takes all the height the button column leaves free and centres the preview
                // within it.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    // Records the drawn content into the layer so it can be exported as a bitmap
                    val captureModifier = Modifier.drawWithContent {
                        // Recording inside the draw pass keeps the layer in step with what the
                        // preview shows now, so a later capture gets the latest frame.
                        graphicsLayer.record { this@drawWithContent.drawContent() }
                        // Recording alone puts nothing on screen, so drawing the layer is what
                        // makes the preview visible.
                        drawLayer(graphicsLayer)
                    }
                    // Milestone cards apply padding before the capture modifier, so the padding
                    // stays outside the recorded area.
                    if (type == ShareType.MILESTONE) {
                        ShareCard(
                            imageUrl,
                            title,
                            subtitle,
                            Modifier
                                .padding(horizontal = Dimens.spacingMedium.dp)
                                .then(captureModifier),
                        )
                    } else {
                        // A null image falls back to the bundled player background drawable.
                        val imageSource = painter ?: painterResource(R.drawable.player_bg)
                        ShareContent(imageSource, title, subtitle, type, captureModifier)
                    }
                }
                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingLarge.dp),
                    modifier = Modifier
                        .padding(horizontal = Dimens.spacingMedium.dp)
                        .tabBarPadding(Dimens.spacingXLarge.dp)
                ) {
                    // When isExpanded (the Instagram flag) is false the story button is left out
                    // entirely rather than disabled, and only milestone cards give it an icon.
                    if (isExpanded) {
                        val storyLabel = stringResource(R.string.meditationOverview_quoteInstagramStory)
                        PrimaryButton(
                            text = storyLabel,
                            modifier = Modifier.fillMaxWidth(),
                            leadingContent = if (type == ShareType.MILESTONE) { { ShareIcons.headerLambda.invoke(currentComposer, 0) } } else null,
                            enabled = !isImageLoading,
                            onClick = { scope.launch { LoadBitmapCoroutine(graphicsLayer, onInstagramStoryClick).run() } },
                        )
                    }
                    val shareLabel = stringResource(R.string.base_share)
                    // The share button always appears, and like the story button it is disabled
                    // while progress shows, so no capture can start then.
                    PrimaryButton(
                        text = shareLabel,
                        modifier = Modifier.fillMaxWidth(),
                        leadingContent = { ShareIcons.iconLambda.invoke(currentComposer, 0) },
                        enabled = !isImageLoading,
                        onClick = { scope.launch { ShareBitmapCoroutine(graphicsLayer, onShareClick).run() } },
                    )
                }
            }
            // Declared after the column, so inside the Box it draws on top of the transparent
            // content whose semantics have been cleared.
            if (isImageLoading) {
                LoaderBoxKt.LoaderBox(0, 1, currentComposer, null)
            }
        }
    }
}
