/*
 * Renders one dictor avatar page of a horizontal pager, scaling, fading, shifting and layering it
 * by its distance from the current page. That distance feeds a remembered GraphicsLayerTransform.
 * The avatar comes from a network painter, or a bundled image in previews. Clicks go to
 * PageClickAction together with the pager, navigation handler and coroutine scope. The page at
 * index 1 also reports its root bounds through onItemClick each time it is positioned.
 */
package app.brarivel.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import app.brarivel.R
import app.brarivel.data.model.Dictor
import app.theme.LocalColorHolder
import app.theme.MoColorsTheme
import app.brarivel.ui.theme.dpToPx
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class PagerItemContent(private val pagerState: PagerState,
    private val dictors: List<Dictor>,
    private val onItemClick: Function1<Rect, Unit>,
    private val allowSwipe: Boolean,
    private val swipeHandler: PlayerNavigation,
    private val scope: CoroutineScope) {


    @Composable
    operator fun invoke(pagerScope: PagerScope, i: Int) {
        val currentPage = pagerState.currentPage
        // Signed distance in pages from the current position; e.g. i = 2, currentPage = 1 and
        // fraction 0.25 give 0.75.
        val pageOffset = i.toFloat() - currentPage.toFloat() - pagerState.currentPageOffsetFraction
        // Clamped to 0..1, so pages further than one away look like direct neighbours; 0.75 gives
        // scale 1 - 0.44 * 0.75 = 0.67 and alpha 0.7.
        val pageOffsetDelta = abs(pageOffset).coerceIn(0f, 1f)
        val lerpScale = lerp(1f, 0.56f, pageOffsetDelta)
        val lerpAlpha = lerp(1f, 0.6f, pageOffsetDelta)
        // Pages less than half a page from the centre draw above the rest, so the centred avatar
        // overlaps its neighbours.
        val lerpZ = if (pageOffsetDelta < 0.5f) 100f else 50f
        val isSelected = i == currentPage
        val offsetX = when {
            pageOffset < 0 -> -pageOffset * 20.dpToPx()
            pageOffset > 0 -> -pageOffset * 20.dpToPx()
            else -> 0f
        }

        // Previews show a bundled image instead of loading the avatar
        val isInspectionMode = LocalInspectionMode.current
        val painter: Painter = if (isInspectionMode) {
            painterResource(id = R.drawable.preview_dictor)
        } else {
            val imageLoader = LocalColorHolder.current
            // dictors needs an entry at every page index i, or this throws.
            rememberAsyncImagePainter(dictors[i].avatar, imageLoader)
        }

        // Rebuilt only when one of these values changes, so an unchanged page reuses the same
        // transform.
        val graphicsLayer = remember(lerpScale, lerpAlpha, offsetX, isSelected) {
            GraphicsLayerTransform(lerpScale, lerpAlpha, offsetX, isSelected)
        }

        val modifier: Modifier =
            Modifier
                .graphicsLayer(graphicsLayer)
                .then(
                    when (i) {
                        // Only the page at index 1 reports its bounds
                        1 -> Modifier.onGloballyPositioned {
                            onItemClick(it.boundsInRoot())
                        }
                        else -> Modifier
                    }
                )
                .zIndex(lerpZ)
                .size(DictorAvatarSize)
                .drawWithContent(SelectionOverlay(isSelected))
                .clip(CircleShape)
                .clickable(
                    enabled = !(isSelected && allowSwipe.not()),
                    onClick = PageClickAction(i, pagerState, swipeHandler, scope),
                )
                .background(MoColorsTheme.current.avatarBackground, RectangleShape)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
        )
    }
}
