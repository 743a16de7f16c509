/*
 * Runs one of nine behaviours chosen by cnt, casting the captured inst and the argument to
 * whatever that branch needs. Branch 0 builds a border drawing. It turns a width into whole pixels
 * and clamps it to the shape. It then asks painter.G for an outline and returns scope.b wrapping a
 * draw for a path, rounded-rect or plain-rect outline. The path, bitmap, canvas and draw scope
 * kept on painter.D survive between calls and are reset or reused. The shared draw parameters are
 * swapped in and restored around each off-screen render.
 */
package app.core

import countryselect.CountryViewModel
import countryselect.SelectCountryState
import app.brarivel.ui2.ca_2
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min
import retrofit2.Response
import ru.quasavia.sdk.ui.PaymentActivity
import ru.quasavia.sdk.viewmodel.PaymentSBPViewModel
import screen.ScreenState
import screenupdate.ScreenUpdate

/**
 * Any cnt above 7 takes the last branch, and an inst or arg of the wrong type for its branch fails
 * with ClassCastException at invoke time.
 */
class MultiLambda(
    val inst: Any?,
    val cnt: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (cnt) {
            0 -> {
                val scope = arg as b2.h_2
                val painter = inst as b0_2
                val borderWidth = painter.E
                val result: b2.o_2
                // Border work runs only when the density-scaled value read into borderWidth is
                // non-negative and the value d2.f_2.c takes from the packed size is positive;
                // otherwise scope.b gets u_2(0).
                if (scope.getDensity() * borderWidth >= 0.0f && d2.f_2.c(scope.a.c()) > 0.0f) {
                    // A value that x3.f_2.c finds equal to zero still gives a one-pixel stroke;
                    // any other value is density-scaled and rounded up, so density 2.75 and value
                    // 1.5 give ceil(4.125) = 5.
                    val strokeWidthPx = if (x3.f_2.c(painter.E, 0.0f)) {
                        1.0f
                    } else {
                        ceil(scope.getDensity() * painter.E)
                    }
                    // The stroke cannot exceed half the size-derived value, rounded up: with
                    // strokeWidthPx 5 and a value of 7, min(5, ceil(3.5)) gives 4, so halfStroke
                    // is 2.
                    val minDimension = min(strokeWidthPx, ceil(d2.f_2.c(scope.a.c()) / 2f))
                    val halfStroke = minDimension / 2f
                    // Offsets and sizes are packed as two floats: x/width in the high 32 bits, y/height in the low 32 bits
                    val strokeDrawOffset =
                        (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // Each side shrinks by one full stroke while the offset is half a stroke,
                    // keeping the stroke centreline inside: a 100-pixel width becomes 96 drawn
                    // from 2, so the outer edge lands on 0 and 100.
                    val strokeDrawWidth = Float.fromBits((scope.a.c() shr 32).toInt()) - minDimension
                    val strokeDrawHeight = Float.fromBits((scope.a.c() and 0xffffffffL).toInt()) - minDimension
                    val strokeDrawSize =
                        (strokeDrawHeight.toRawBits().toLong() and 0xffffffffL) or (strokeDrawWidth.toRawBits().toLong() shl 32)
                    // The doubled width is used by the path case, where the stroke is centred on
                    // the outline; drawFill is true once it exceeds the size-derived value, as
                    // with 8 > 7 above, and the shape is then filled instead of stroked.
                    val strokeWidth = minDimension * 2f
                    val drawFill = strokeWidth > d2.f_2.c(scope.a.c())
                    // The outline is computed for the current size, layout direction and scope;
                    // its runtime class picks one of three branches, and any other class throws
                    // NoWhenBranchMatchedException.
                    val outline = painter.G.a(scope.a.c(), scope.a.getLayoutDirection(), scope)
                    if (outline is e2.t1_2.a_2) {
                        val brush = painter.F
                        if (drawFill) {
                            // Filling draws the outline path directly through DisposableLambda
                            // branch 0 and never touches the bitmap cache.
                            result = scope.b(DisposableLambda(0, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: e2.r0_2?
                            if (brush != null) {
                                val tint = e2.c1_2.b(1.0f, brush.a)
                                colorFilter = e2.r0_2(5, tint)
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val pathBounds = outline.a.t()
                            // painter.D is created once and kept, so later calls reuse its path,
                            // bitmap, canvas and draw scope instead of allocating them per draw.
                            if (painter.D == null) {
                                painter.D = s_2(0)
                            }
                            val pathCache = painter.D!!
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = e2.n0_2.a()
                                pathCache.d = borderPath
                            }
                            // The cached path still holds the previous border, so it is reset
                            // before being rebuilt from the bounds rectangle and the outline path.
                            borderPath.reset()
                            e2.v1_2.c(borderPath, pathBounds)
                            borderPath.u(borderPath, outline.a, 0)
                            val imageBitmapRef = Ref.ObjectRef<e2.f0_2>()
                            val right = pathBounds.c
                            val left = pathBounds.a
                            // Bounds are rounded up to whole pixels before packing, width high and
                            // height low: left 10.2 and right 50.7 give ceil(40.5) = 41.
                            val boundsWidth = ceil(right - left).toInt()
                            val bottom = pathBounds.d
                            val top = pathBounds.b
                            val pathBoundsSize =
                                (ceil(bottom - top).toInt().toLong() and 0xffffffffL) or (boundsWidth.toLong() shl 32)
                            val bitmapCache = painter.D!!
                            val cachedBitmap = bitmapCache.a
                            val cachedCanvas = bitmapCache.b
                            val cachedConfig = if (cachedBitmap != null) e2.p1_2(cachedBitmap.a()) else null
                            // A cached bitmap whose e2.p1_2 value has a equal to 0 counts as
                            // matching; any other cached value must equal config.
                            val configMatches = if (cachedConfig == null || cachedConfig.a != 0) {
                                val currentConfig = if (cachedBitmap != null) e2.p1_2(cachedBitmap.a()) else null
                                currentConfig != null && config == currentConfig.a
                            } else {
                                true
                            }
                            val imageBitmap: e2.f0_2
                            val canvas: e2.z_2
                            // Reuse the cached bitmap only while it is large enough and has a matching config
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !(Float.fromBits((scope.a.c() shr 32).toInt()) > cachedBitmap.a.width) &&
                                !(Float.fromBits((scope.a.c() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
                                configMatches
                            ) {
                                imageBitmap = cachedBitmap
                                canvas = cachedCanvas
                            } else {
                                // A new bitmap sized to the rounded path bounds replaces the
                                // cached one, with a canvas made for it, so the next call can
                                // reuse both.
                                imageBitmap = b2.b_2.c(
                                    (pathBoundsSize shr 32).toInt(),
                                    (pathBoundsSize and 0xffffffffL).toInt(),
                                    config
                                )
                                bitmapCache.a = imageBitmap
                                canvas = androidx.activity.l0_2.b(imageBitmap)
                                bitmapCache.b = canvas
                            }
                            var drawScope = bitmapCache.c
                            if (drawScope == null) {
                                drawScope = g2.a_2()
                                bitmapCache.c = drawScope
                            }
                            val drawSize = a60.b_2.p(pathBoundsSize)
                            val layoutDirection = scope.a.getLayoutDirection()
                            val drawParams = drawScope.a
                            // The draw scope is shared through painter.D, so its density,
                            // direction, canvas and size are saved, pointed at this bitmap, and
                            // put back after drawing.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.g()
                            g2.e_2.O(drawScope, e2.c1_2.b, 0L, drawSize, 0.0f, null, 58)
                            // Drawing shifts by the negated bounds origin so the path's top-left
                            // lands on bitmap pixel (0,0), e.g. (-10.2, -5) for left 10.2 and top
                            // 5; the finally block shifts back even if drawing throws.
                            val translateLeft = -left
                            val translateTop = -top
                            val drawContext = drawScope.b
                            drawContext.a.g(translateLeft, translateTop)
                            try {
                                val outlinePath = outline.a
                                val stroke = g2.i_2(strokeWidth, 0.0f, 0, 0, null, 30)
                                g2.e_2.u0(drawScope, outlinePath, brush, 0.0f, stroke, null, 0, 52)
                                // Each factor is (side + 1) / side of the draw size, stretching
                                // borderPath by about one pixel around the centre: a 41-pixel
                                // width scales by 42/41.
                                val scaleX = (Float.fromBits((drawScope.c() shr 32).toInt()) + 1f) /
                                        Float.fromBits((drawScope.c() shr 32).toInt())
                                val scaleY = (Float.fromBits((drawScope.c() and 0xffffffffL).toInt()) + 1f) /
                                        Float.fromBits((drawScope.c() and 0xffffffffL).toInt())
                                val center = drawScope.s1()
                                val savedSize = drawContext.d()
                                // The scale is applied inside a save and undone in finally
                                // together with the saved size, so it cannot leak into the
                                // translation undone afterwards.
                                drawContext.a().g()
                                try {
                                    drawContext.a.f(scaleX, scaleY, center)
                                    g2.e_2.u0(drawScope, borderPath, brush, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.a().r()
                                    drawContext.h(savedSize)
                                }
                            } finally {
                                drawContext.a.g(-translateLeft, -translateTop)
                            }
                            canvas.r()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // The finished bitmap goes into a Ref and is handed with the bounds,
                            // packed size and colour filter to a0_2, which scope.b turns into the
                            // result.
                            imageBitmap.b()
                            imageBitmapRef.element = imageBitmap
                            result = scope.b(a0_2(pathBounds, imageBitmapRef, pathBoundsSize, colorFilter))
                        }
                    } else if (outline is e2.t1_2.c_2) {
                        val brush = painter.F
                        // When c60.k_2.h accepts the rounded rect, a single x_2 draw is built from
                        // radius roundRect.e and the precomputed offset, size and stroke, with no
                        // path work.
                        val isSimple = c60.k_2.h(outline.a)
                        val roundRect = outline.a
                        if (isSimple) {
                            val cornerRadius = roundRect.e
                            val stroke = g2.i_2(minDimension, 0.0f, 0, 0, null, 30)
                            result = scope.b(
                                x_2(
                                    drawFill, brush, cornerRadius, halfStroke, minDimension,
                                    strokeDrawOffset, strokeDrawSize, stroke
                                )
                            )
                        } else {
                            if (painter.D == null) {
                                painter.D = s_2(0)
                            }
                            val pathCache = painter.D!!
                            var borderPath = pathCache.d
                            if (borderPath == null) {
                                borderPath = e2.n0_2.a()
                                pathCache.d = borderPath
                            }
                            borderPath.reset()
                            e2.v1_2.p(borderPath, roundRect)
                            if (!drawFill) {
                                // Cut the inner rounded rectangle out of the border path
                                val insetPath = e2.n0_2.a()
                                val innerWidth = roundRect.b() - minDimension
                                val innerHeight = roundRect.a() - minDimension
                                // Each inner corner radius is v_2.b of minDimension and the
                                // matching outer radius, and the inner rect starts minDimension in
                                // from the top-left.
                                val topLeftRadius = v_2.b(minDimension, roundRect.e)
                                val topRightRadius = v_2.b(minDimension, roundRect.f)
                                val bottomLeftRadius = v_2.b(minDimension, roundRect.h)
                                val bottomRightRadius = v_2.b(minDimension, roundRect.g)
                                e2.v1_2.p(
                                    insetPath,
                                    d2.e_2(
                                        minDimension, minDimension, innerWidth, innerHeight,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.u(borderPath, insetPath, 0)
                            }
                            // When drawFill is true nothing was cut out, so ScopedLambda branch 0
                            // paints the whole rounded shape.
                            result = scope.b(ScopedLambda(0, borderPath, brush))
                        }
                    } else {
                        if (outline !is e2.t1_2.b_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = painter.F
                        // A filled rectangle uses offset 0 and the full size with style g2.h_2.a;
                        // a stroked one uses the half-stroke offset and shrunk size, so a 100 by
                        // 60 box with minDimension 4 starts at (2,2) with size 96 by 56.
                        val topLeft = if (drawFill) 0L else strokeDrawOffset
                        val borderSize = if (drawFill) scope.a.c() else strokeDrawSize
                        val style: g2.f_2 = if (drawFill) g2.h_2.a else g2.i_2(minDimension, 0.0f, 0, 0, null, 30)
                        result = scope.b(t_2(brush, topLeft, borderSize, style))
                    }
                } else {
                    result = scope.b(u_2(0))
                }
                result
            }
            1 -> {
                val coordinates = arg as s2.x_2
                // The position is computed with false as second argument and given to inst.e
                // before coordinates.a() runs.
                val position = a60.b_2.m(coordinates, false)
                (inst as p0.z1_2).e(position)
                coordinates.a()
                Unit
            }
            2 -> SelectCountryState(countryList = l50.a_2.b((inst as CountryViewModel).countries))
            3 -> {
                val layer = arg as e2.m1_2
                val host = inst as ca_2
                val offset = (host.d.j as h1.q3_2).g()
                val limit = host.d.e().a()
                // overflow is how far offset falls short of limit and is never negative; the layer
                // scale is h / (h + overflow) for the low-half float h of layer.c(), so h 200 and
                // overflow 50 give 0.8, and no overflow keeps 1.0.
                val overflow = if (offset < limit) {
                    limit - offset
                } else {
                    0.0f
                }
                layer.l(
                    if (overflow > 0.0f) {
                        1 / ((Float.fromBits((layer.c() and 0xffffffffL).toInt()) + overflow) /
                                Float.fromBits((layer.c() and 0xffffffffL).toInt()))
                    } else {
                        1.0f
                    }
                )
                layer.l1(b2.a0_2.a(0.5f, 0.0f))
                Unit
            }
            4 -> {
                (inst as c2.l_2).invoke()
                Unit
            }
            5 -> (inst as Collection<*>).contains(arg)
            // Only value is replaced; every other field of the incoming ScreenState is kept.
            6 -> (arg as ScreenState).copy(value = (inst as ScreenUpdate).value)
            // Branch 7 and every higher cnt forward the captured instance and the argument to
            // static helpers on PaymentActivity and PaymentSBPViewModel.
            7 -> PaymentActivity.j(inst as PaymentActivity, arg as Response<*>)
            else -> PaymentSBPViewModel.k(inst as PaymentSBPViewModel, arg as androidx.work.t_2)
        }
    }
}
