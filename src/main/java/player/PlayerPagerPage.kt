/*
 * Draws one page of a pager of dictor avatars. Its size, opacity, horizontal shift and draw order
 * follow from how far the page is from the current page. The values are recomputed on every
 * recomposition from pagerState. Tapping an avatar launches scrollToDictor in the given scope.
 * Page index 1 also reports its position in the root through onUpdate each time it is laid out.
 */
package player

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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import app.brarivel.R
import app.brarivel.data.model.Dictor
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class PlayerPagerPage(
    private val pagerState: PagerState,
    private val dictors: List<Dictor>,
    private val onUpdate: (Offset) -> Unit,
    private val callbacks: SelvaTorRequester,
    private val scope: CoroutineScope,
) : @Composable PagerScope.(page: Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, page: Int) {
        // This is a signed distance. For page 3 with currentPage 2 and a fraction of 0.25, it is
        // 0.75. Clamped to 1, that gives a scale of 1 - 0.44 * 0.75 = 0.67 and an alpha of 1 - 0.4
        // * 0.75 = 0.7.
        val pageOffset = page - pagerState.currentPage - pagerState.currentPageOffsetFraction
        val absolutePageOffset = abs(pageOffset)
        val clampedOffset = absolutePageOffset.coerceIn(0f, 1f)
        val pageScale = lerp(1f, 0.56f, clampedOffset)
        val alpha = lerp(1f, 0.6f, clampedOffset)
        // Pages closer than half a page draw above farther ones, so the centred avatar overlaps
        // its neighbours.
        val elevation = if (clampedOffset < 0.5f) 100.0f else 50f
        val isCurrentPage = page == pagerState.currentPage

        // Both signed branches use the same formula, which pulls each page toward the centre. An
        // offset of 0.75 shifts it by -0.75 times 20.dp.px, and an offset of -0.5 shifts it by
        // +0.5 times that.
        val translationX = when {
            pageOffset < 0 -> -pageOffset * 20.dp.px
            pageOffset > 0 -> -pageOffset * 20.dp.px
            else -> 0f
        }
        // In previews a local drawable stands in, so no network load is tried. Otherwise
        // dictors[page] must exist for every page index the pager asks for.
        val avatar = when {
            LocalInspectionMode.current -> painterResource(id = R.drawable.preview_dictor)
            else -> rememberAsyncImagePainter(
                model = dictors[page].avatar,
                imageLoader = CacheHolder.cache.current
            )
        }
        // Keyed on all four inputs, so a new updater is built only when one of them changes.
        val graphicsLayer = remember(pageScale, alpha, translationX, isCurrentPage) {
            GraphicsLayerUpdater(
                scale = pageScale,
                alpha = alpha,
                translationX = translationX,
                isCurrentPage = isCurrentPage
            )
        }
        val offsetModifier = when (page) {
            1 -> Modifier.onGloballyPositioned { onUpdate(it.positionInRoot()) }
            else -> Modifier
        }
        // Modifier order matters: drawBehind comes before clip, so the marker is not cut to the
        // circle. clickable and background come after clip, so touch and the placeholder fill stay
        // inside it.
        Image(
            painter = avatar,
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer(graphicsLayer)
                .then(offsetModifier)
                .zIndex(elevation)
                .size(DictorAvatarSize)
                .drawBehind(DrawMarkerBehind(isMarkerVisible = isCurrentPage))
                .clip(CircleShape)
                .clickable {
                    scope.scrollToDictor(
                        page = page,
                        pagerState = pagerState,
                        dictors = callbacks,
                        coroutineScope = scope,
                    )
                }
                .background(LocalTypography.current.coverPlaceholder, RectangleShape),
            contentScale = ContentScale.Crop
        )
    }
}
