/*
 * Draw-cache and event callbacks are chosen by kind, and each one reads its single captured value
 * by cast. Kind 0 builds a border for a DrawCacheScope from LoginFormState. It turns the width
 * into a pixel stroke, then picks a strategy by outline type: it fills the shape when the stroke
 * covers it, rasterizes generic paths into a bitmap kept in state.borderCache, builds a ring path
 * for complex rounded rects, and strokes rectangles directly. The other kinds forward a drag,
 * build a mood sheet state, launch view model coroutines, or run an auth form action.
 */
package app.callbacks

import android.graphics.Bitmap

import androidx.lifecycle.viewModelScope

import app.account.edit.AuthFormAction
import app.canvas.CanvasFactory
import discount.SecretDiscountSubscriptionViewModel
import app.draw.DrawCacheScope
import app.drawscope.CanvasDrawer
import app.drawscope.DrawingScope
import app.drawscope.FillStyle
import app.drawscope.StrokeStyle
import app.geometry.RoundedRect
import app.geometry.RoundedRectMath
import app.geometry.SizeMath
import app.gestures.PointerChangeMath
import app.graphics.ColorValues
import app.graphics.ImageConfig
import app.graphics.PathFactory
import app.graphics.PathShape
import app.graphics.ShapeOutline
import app.graphics.TintFilter
import app.imaging.ImageBitmaps
import app.brarivel.data.model.MoodEmojiTag
import app.brarivel.ui.share.v2.ShareDialogFragment
import app.profile.MoodSheetScreen
import app.profile.MoodSheetState
import app.pointer.PointerChange
import app.share.ShareViewModel
import app.text.DragObserver
import app.unit.DpMath

import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.quasavia.sdk.models.Transaction

/**
 * kind is fixed at construction and selects the branch. If captured does not have the type that
 * branch casts to, the call throws ClassCastException.
 */
class MultiActionLambda(val captured: Any?, val kind: Int) : (Any?) -> Any? {

    @Suppress("NAME_SHADOWING")
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val it = it as DrawCacheScope
            val state = captured as LoginFormState
            val borderWidth = state.width
            // A border needs a non-negative scaled width and a non-empty size. Otherwise the scope
            // draws MiscLambda(0) instead.
            if (it.density * borderWidth >= 0f && SizeMath.minDimension(it.cacheParams.size()) > 0f) {
                // A width equal to zero gives a 1 px hairline. Any other width is scaled by
                // density and rounded up: density 2.0 and width 1.5 give ceil(3.0) = 3.
                val strokeWidthPx = if (DpMath.isEqual(state.width, 0f)) 1f else ceil(it.density * state.width)

                // The stroke is capped at half the smaller side, rounded up. For a 100 x 40 size,
                // min is 40, so any stroke above ceil(20) = 20 becomes 20.
                val actualStroke = min(strokeWidthPx, ceil(SizeMath.minDimension(it.cacheParams.size()) / 2))
                val actualStrokeHalf = (actualStroke / 2)
                // Half the stroke is packed into both 32-bit halves of a Long as the same float
                // bits for x and y. A stroke of 3 gives the offset (1.5, 1.5) used to inset
                // rectangle borders.
                val actualStrokeWidth = (actualStrokeHalf.toRawBits().toLong() shl 32) or (actualStrokeHalf.toRawBits().toLong() and 0xffffffffL)
                // The width (high 32 bits) and height (low 32 bits) of the size each lose the
                // stroke and are repacked. So 100 x 40 with stroke 3 becomes 97 x 37.
                val actualStrokeSize =
                    ((Float.fromBits((it.cacheParams.size() shr 32).toInt()) - actualStroke).toRawBits().toLong() shl 32) or
                            ((Float.fromBits((it.cacheParams.size() and 0xffffffffL).toInt()) - actualStroke).toRawBits().toLong() and 0xffffffffL)
                val actualStrokePx = (actualStroke * 2)

                // The shape counts as full when twice the stroke exceeds the smaller side. With
                // min 41 the stroke is ceil(20.5) = 21 and 42 > 41 holds; with min 40 the stroke
                // is 20 and 40 > 40 is false.
                val isFullWidth = actualStrokePx > SizeMath.minDimension(it.cacheParams.size())
                val outline = state.shape.createOutline(it.cacheParams.size(), it.cacheParams.layoutDirection, it)
                when (outline) {
                    is ShapeOutline.Generic -> {
                        val color = state.brush
                        if (isFullWidth) {
                            it.drawWith(FactoryLambda(0, outline, color))
                        } else {
                            // 1 selects the alpha-only bitmap config when the border is tinted with a solid color
                            val configFlag: Int
                            val paint: TintFilter?
                            if (color != null) {
                                paint = TintFilter(5, ColorValues.withAlpha(1f, color.value))
                                configFlag = 1
                            } else {
                                configFlag = 0
                                paint = null
                            }
                            val bufferPath = outline.path.bounds()
                            if (state.borderCache == null) {
                                state.borderCache = BorderCache(0)
                            }
                            val cache = state.borderCache!!

                            // The cached path is reused and reset on each rebuild. It is then
                            // built from the bounds rectangle, combined with the outline by
                            // operation 0.
                            val path = cache.path ?: PathFactory.create().also { cache.path = it }
                            path.reset()
                            PathShape.addRect(path, bufferPath)
                            path.op(path, outline.path, 0)

                            val imageRef = Ref.ObjectRef<Any?>()

                            val pixelWidth = ceil(bufferPath.right - bufferPath.left).toInt()
                            val pixelHeight = ceil(bufferPath.bottom - bufferPath.top).toInt()
                            // The bitmap size packs the rounded-up width into the high 32 bits and
                            // the height into the low 32 bits. Bounds of 100.2 x 40 give 101 x 40.
                            val pixelSize = (pixelHeight.toLong() and 0xffffffffL) or (pixelWidth.toLong() shl 32)

                            val imageCache = state.borderCache!!
                            var image = imageCache.image
                            var bufferCanvas = imageCache.canvas

                            val config = if (image != null) ImageConfig(image.config()) else null
                            // No bitmap gives false. A bitmap whose config value is 0 passes for
                            // either flag, and any other config passes only when it equals
                            // configFlag.
                            val configMatches = if (config == null || config.value != 0) {
                                val currentConfig = if (image != null) ImageConfig(image.config()) else null
                                currentConfig != null && configFlag == currentConfig.value
                            } else {
                                true
                            }

                            // reuse the cached bitmap only while it is large enough and has a fitting config
                            if (image == null || bufferCanvas == null ||
                                pixelWidth > image.bitmap.width ||
                                pixelHeight > image.bitmap.height ||
                                !configMatches
                            ) {
                                // The replacement bitmap is sized to the path bounds, the same
                                // size used in the check above.
                                image = ImageBitmaps.create((pixelSize shr 32).toInt(), (pixelSize and 0xffffffffL).toInt(), configFlag)
                                imageCache.image = image
                                bufferCanvas = CanvasFactory.forImage(image)
                                imageCache.canvas = bufferCanvas
                            }

                            val drawer = imageCache.drawer ?: CanvasDrawer().also { imageCache.drawer = it }
                            val drawSize = com.google.firebase.storage.b_2.i(pixelSize)
                            val layoutDirection = it.cacheParams.layoutDirection
                            val drawParams = drawer.drawParams
                            // The cached drawer's parameters are saved here and pointed at the
                            // buffer canvas. They are put back after drawing, so the drawer is
                            // left as it was found.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = it
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = bufferCanvas
                            drawParams.size = drawSize

                            bufferCanvas.save()
                            // The whole draw area is painted with ColorValues.baseColor first,
                            // because a reused bitmap may still hold pixels from an earlier,
                            // larger border.
                            DrawingScope.drawRectDefaults(drawer, ColorValues.baseColor, drawSize, 0f, null, 58)

                            // Translating by minus the bounds origin moves the path's top-left to
                            // the bitmap's (0, 0). Bounds starting at (10, 5) translate by (-10,
                            // -5).
                            val translateX = -bufferPath.left
                            val translateY = -bufferPath.top

                            val drawContext = drawer.drawContext

                            drawContext.transform.translate(translateX, translateY)

                            try {
                                val outlinePath = outline.path
                                // The stroke is twice actualStroke wide and centered on the
                                // outline, so actualStroke of it lies on each side of the path.
                                val stroke = StrokeStyle(actualStrokePx, 0f, 0, 0, null, 30)
                                val scope: DrawingScope = drawer
                                DrawingScope.drawPathDefaults(scope, outlinePath, color, 0f, stroke, null, 0, 52)

                                // Each axis grows by one pixel of the draw size, applied about the
                                // center. A width of 100 gives (100 + 1) / 100 = 1.01.
                                val scaleFactorX = ((Float.fromBits((scope.size() shr 32).toInt()) + 1) / Float.fromBits((scope.size() shr 32).toInt()))
                                val scaleFactorY = ((Float.fromBits((scope.size() and 0xffffffffL).toInt()) + 1) / Float.fromBits((scope.size() and 0xffffffffL).toInt()))

                                val center = scope.center()
                                val savedSize = drawContext.size()

                                drawContext.canvas().save()
                                try {
                                    drawContext.transform.scale(scaleFactorX, scaleFactorY, center)
                                    DrawingScope.drawPathDefaults(scope, path, color, 0f, null, null, 0, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                // Undoing the translation in finally keeps the drawer's transform
                                // from staying shifted if drawing throws.
                                drawContext.transform.translate(-translateX, -translateY)
                            }

                            bufferCanvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize

                            // prepareToDraw runs once the pixels are final. The image then goes
                            // into a Ref that DrawOutlineLambda reads when it draws.
                            image.prepareToDraw()
                            imageRef.element = image

                            // paint is null when the border has no solid color, so the bitmap is
                            // drawn without a TintFilter.
                            it.drawWith(DrawOutlineLambda(bufferPath, imageRef, pixelSize, paint))
                        }
                    }
                    is ShapeOutline.Rounded -> {
                        val color = state.brush
                        val isSimple = RoundedRectMath.isSimple(outline.roundRect)
                        val roundRect = outline.roundRect
                        if (isSimple) {
                            val cornerRadius = roundRect.topLeftRadius
                            // For a round rect that RoundedRectMath.isSimple accepts, only the
                            // top-left radius is passed to BorderPathLambda, along with the
                            // precomputed stroke values.
                            it.drawWith(BorderPathLambda(isFullWidth, color, cornerRadius, actualStrokeHalf, actualStroke, actualStrokeWidth, actualStrokeSize, StrokeStyle(actualStroke, 0f, 0, 0, null, 30)))
                        } else {
                            if (state.borderCache == null) {
                                state.borderCache = BorderCache(0)
                            }
                            val cache = state.borderCache!!
                            val path = cache.path ?: PathFactory.create().also { cache.path = it }
                            path.reset()
                            PathShape.addRoundRect(path, roundRect)

                            // When the stroke does not fill the shape, an inner round rect is
                            // combined with the outer one by operation 0. A full-width border
                            // keeps only the outer round rect.
                            if (!isFullWidth) {
                                val innerPath = PathFactory.create()
                                // The inner rect is inset by actualStroke on every side, with each
                                // corner radius shrunk by CornerRadii.shrink. A 100 x 40 rect with
                                // stroke 3 gives an inner rect from (3, 3) to (97, 37).
                                val right = roundRect.width() - actualStroke
                                val bottom = roundRect.height() - actualStroke
                                val topLeft = CornerRadii.shrink(actualStroke, roundRect.topLeftRadius)
                                val topRight = CornerRadii.shrink(actualStroke, roundRect.topRightRadius)
                                val bottomLeft = CornerRadii.shrink(actualStroke, roundRect.bottomLeftRadius)
                                val bottomRight = CornerRadii.shrink(actualStroke, roundRect.bottomRightRadius)

                                PathShape.addRoundRect(innerPath, RoundedRect(actualStroke, actualStroke, right, bottom, topLeft, topRight, bottomRight, bottomLeft))
                                path.op(path, innerPath, 0)
                            }

                            // MultiFunctionLambda kind 0 draws the content and then fills this
                            // path with the brush.
                            it.drawWith(MultiFunctionLambda(0, path, color))
                        }
                    }
                    is ShapeOutline.Rectangle -> {
                        val color = state.brush
                        // A full-width rectangle is filled from offset 0 over the whole size.
                        // Otherwise it is stroked inset by half the stroke: 100 x 40 with stroke 3
                        // draws a 97 x 37 rect at (1.5, 1.5), and its stroke reaches out to the
                        // original edges.
                        val startOffset = if (isFullWidth) 0L else actualStrokeWidth
                        val strokeWidth = if (isFullWidth) it.cacheParams.size() else actualStrokeSize
                        val strokeSize = if (isFullWidth) FillStyle.instance else StrokeStyle(actualStroke, 0f, 0, 0, null, 30)
                        it.drawWith(ShareStatisticsState(color, startOffset, strokeWidth, strokeSize))
                    }
                }
            } else {
                it.drawWith(MiscLambda(0))
            }
        }
        1 -> {
            val change = it as PointerChange
            val delta = PointerChangeMath.positionChange(change, false)
            (captured as DragObserver).onDrag(delta)
            change.consume()
            Unit
        }
        // The captured tag is wrapped in a Details screen and then in a MoodSheetState.
        2 -> MoodSheetScreen.Details(captured as MoodEmojiTag).let(::MoodSheetState)
        3 -> (captured as SecretDiscountSubscriptionViewModel).let { viewModel ->
            val transaction = it as Transaction
            // The transaction is handled in a coroutine on viewModelScope, which is cancelled when
            // the view model is cleared. The callback returns Unit without waiting.
            viewModel.viewModelScope.launch { viewModel.handleQuasaViaResultCoroutine(transaction) }
            Unit
        }
        4 -> {
            val bitmap = it as Bitmap
            // The fragment's lazy view model is resolved here, on the calling thread, before the
            // bitmap is saved and shared on Dispatchers.IO.
            val viewModel = (captured as ShareDialogFragment).viewModelLazy.value as ShareViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.saveAndShareAction(bitmap) }
            Unit
        }
        else -> {
            (captured as AuthFormAction).invoke()
            // The auth form action's own return value is dropped.
            Unit
        }
    }
}
