/*
 * Sizes and draws a painter as a node that both lays out and draws. During measure, calculateSize
 * turns the incoming packed constraints into new ones, optionally derived from the painter's
 * intrinsic size scaled by contentScale, and the child is measured with them and placed at the
 * origin. During draw, the same scaling is applied to the drawing area, the result is positioned
 * by alignment, the painter is drawn under a temporary translation, and the child content is drawn
 * last. The four intrinsic queries reuse calculateSize so their answers follow the same rounding,
 * clamping and scaling as measure. Sizes travel as Longs holding two float bit patterns, width in
 * the high half and height in the low half.
 */
package app.ui.graphics

import app.components.ScaleMath
import d2.SizeCheck
import e2.ColorFilter
import j2.Painter
import w2.ContentScale
import w2.IntrinsicMeasurable
import w2.Measurable
import w2.MeasureResult
import w2.MeasureScope
import x1.Alignment
import x1.Modifier
import x3.Constraints
import x3.ConstraintsBuilder
import y2.ContentDrawScope
import y2.DrawModifierNode
import y2.IntrinsicMeasureScope
import y2.LayoutModifierNode

/**
 * Modifier node that draws a [Painter] inside the modifier's bounds, applying
 * [alignment], [contentScale], [alpha] and [colorFilter].
 *
 * @param sizeToIntrinsics whether the node is sized from the intrinsic size of the [Painter].
 */
internal class PainterModifier(
    @JvmField var painter: Painter,
    @JvmField var sizeToIntrinsics: Boolean,
    @JvmField var alignment: Alignment,
    @JvmField var contentScale: ContentScale,
    @JvmField var alpha: Float,
    @JvmField var colorFilter: ColorFilter?,
) : Modifier.Node(), LayoutModifierNode, DrawModifierNode {

    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * Both conditions must hold: the flag asks for intrinsic sizing and the painter reports a
     * specified size. A painter without one falls back to constraint-based sizing in calculateSize
     * and to plain pass-through in the intrinsic queries.
     */
    fun shouldSizeToIntrinsics(): Boolean {
        // 0x7FC000007FC00000 is the packed unspecified size
        return sizeToIntrinsics && painter.intrinsicSize != 0x7FC000007FC00000L
    }

    /**
     * The node reports exactly the child's measured size and places the child at the origin;
     * alignment only shifts what draw paints, never the child's placement.
     */
    override fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult {
        val placeable = measurable.measure(calculateSize(constraints))
        return layout(placeable.width, placeable.height, emptyMap()) {
            placeable.place(0, 0)
        }
    }

    /**
     * Returns new packed constraints for the child. Either the constraints return early, or an
     * intrinsic size is resolved per axis, clamped into the constraints and, when sizing to
     * intrinsics, scaled by contentScale and clamped again.
     */
    fun calculateSize(constraints: Long): Long {
        val hasFixedDimens = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints)
        // Because && binds tighter than ||, the early return below is taken whenever both axes are
        // fixed, or when both are bounded and intrinsic sizing is off; all other constraints
        // reach the intrinsic path.
        val hasBoundedDimens = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints)

        // Copy of the constraints with the maximum width and height as new minimums
        if (!shouldSizeToIntrinsics() && hasBoundedDimens || hasFixedDimens) {
            return Constraints.copy(
                Constraints.maxWidth(constraints), 0,
                Constraints.maxHeight(constraints), 0,
                10, constraints
            )
        }

        // A dimension of the intrinsic size is only used when it is finite,
        // otherwise the minimum of the constraints is used.
        val intrinsicSize = painter.intrinsicSize
        // Example: an intrinsic width of 40.6 rounds to 41, while an infinite or NaN width falls
        // back to the constraints' minimum width.
        val intrinsicWidth = if (isWidthFinite(intrinsicSize)) {
            Math.round(Float.fromBits((intrinsicSize shr 32).toInt()))
        } else {
            Constraints.minWidth(constraints)
        }

        val intrinsicHeight = if (isHeightFinite(intrinsicSize)) {
            Math.round(Float.fromBits((intrinsicSize and 0xffffffffL).toInt()))
        } else {
            Constraints.minHeight(constraints)
        }

        // constrainWidth and constrainHeight fit the resolved pair to the incoming constraints
        // before it is packed as floats.
        val width = ConstraintsBuilder.constrainWidth(intrinsicWidth, constraints)
        val height = ConstraintsBuilder.constrainHeight(intrinsicHeight, constraints)

        // Packed size: width in the high 32 bits, height in the low 32 bits
        var size = (width.toFloat().toRawBits().toLong() shl 32) or
            (height.toFloat().toRawBits().toLong() and 0xffffffffL)

        // The painter's own size is the source and the clamped size is the target; a non-finite
        // source side is replaced by the matching target side, so computeScaleFactor gets finite
        // input on that axis.
        if (shouldSizeToIntrinsics()) {
            val srcWidth = if (!isWidthFinite(painter.intrinsicSize)) {
                Float.fromBits((size shr 32).toInt())
            } else {
                Float.fromBits((painter.intrinsicSize shr 32).toInt())
            }
            val srcHeight = if (!isHeightFinite(painter.intrinsicSize)) {
                Float.fromBits((size and 0xffffffffL).toInt())
            } else {
                Float.fromBits((painter.intrinsicSize and 0xffffffffL).toInt())
            }
            val srcSize = (srcWidth.toRawBits().toLong() shl 32) or
                (srcHeight.toRawBits().toLong() and 0xffffffffL)

            // No scaling is possible when one side of the target size is zero
            size = if (Float.fromBits((size shr 32).toInt()) == 0f ||
                Float.fromBits((size and 0xffffffffL).toInt()) == 0f
            ) {
                // A zero Long decodes to 0f in both halves, so the final copy below rounds both
                // sides to 0 before clamping.
                0L
            } else {
                // ScaleMath.times multiplies srcSize by the factor that
                // contentScale.computeScaleFactor returns for srcSize against the clamped size.
                ScaleMath.times(srcSize, contentScale.computeScaleFactor(srcSize, size))
            }
        }

        // The scaled floats are rounded and clamped again because scaling can carry them outside
        // the constraints.
        return Constraints.copy(
            ConstraintsBuilder.constrainWidth(Math.round(Float.fromBits((size shr 32).toInt())), constraints), 0,
            ConstraintsBuilder.constrainHeight(Math.round(Float.fromBits((size and 0xffffffffL).toInt())), constraints), 0,
            10, constraints
        )
    }

    /**
     * Unlike measure, draw always scales the painter into the drawing area, whether or not
     * shouldSizeToIntrinsics holds.
     */
    override fun ContentDrawScope.draw() {
        val intrinsicSize = painter.intrinsicSize
        val widthFinite = isWidthFinite(intrinsicSize)
        val context = drawContext

        // Non-finite intrinsic dimensions are replaced by the drawing area's dimensions
        val srcWidth = if (widthFinite) {
            Float.fromBits((intrinsicSize shr 32).toInt())
        } else {
            Float.fromBits((context.size shr 32).toInt())
        }
        val srcHeight = if (isHeightFinite(intrinsicSize)) {
            Float.fromBits((intrinsicSize and 0xffffffffL).toInt())
        } else {
            Float.fromBits((context.size and 0xffffffffL).toInt())
        }
        val srcSize = (srcWidth.toRawBits().toLong() shl 32) or
            (srcHeight.toRawBits().toLong() and 0xffffffffL)

        // A drawing area with a zero side yields 0L, a zero-by-zero draw size, and contentScale is
        // then not asked for a factor against a zero target.
        val scaledSize = if (Float.fromBits((context.size shr 32).toInt()) == 0f ||
            Float.fromBits((context.size and 0xffffffffL).toInt()) == 0f
        ) {
            0L
        } else {
            ScaleMath.times(srcSize, contentScale.computeScaleFactor(srcSize, context.size))
        }

        // Both sizes are rounded to whole pixels and packed as Ints, width high and height low,
        // for align; its packed result is split into dx from the high half and dy from the low
        // half.
        val alignedPosition = alignment.align(
            (Math.round(Float.fromBits((scaledSize shr 32).toInt())).toLong() shl 32) or
                (Math.round(Float.fromBits((scaledSize and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            (Math.round(Float.fromBits((context.size shr 32).toInt())).toLong() shl 32) or
                (Math.round(Float.fromBits((context.size and 0xffffffffL).toInt())).toLong() and 0xffffffffL),
            layoutDirection
        )
        val dx = (alignedPosition shr 32).toInt().toFloat()
        val dy = (alignedPosition and 0xffffffffL).toInt().toFloat()

        // The translation is undone in finally, so drawContent and any later drawing use the
        // untranslated origin even if the painter throws.
        context.state.transform.translate(dx, dy)
        try {
            with(painter) {
                draw(scaledSize, alpha, colorFilter)
            }
        } finally {
            context.state.transform.translate(-dx, -dy)
        }

        // Drawing the child content after the painter puts it on top of the painted image.
        drawContent()
    }

    /**
     * Builds constraints from the height alone, runs them through calculateSize and takes the
     * resulting minimum width as the painter's need. Without intrinsic sizing, the child's answer
     * passes through unchanged.
     */
    override fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constraints = ConstraintsBuilder.create(0, 0, 0, height, 7)
            val newConstraints = calculateSize(constraints)
            val width = measurable.minIntrinsicWidth(height)
            // The larger of the measurable's value and the width needed by the painter
            return maxOf(Constraints.minWidth(newConstraints), width)
        }

        return measurable.minIntrinsicWidth(height)
    }

    /**
     * Mirror of minIntrinsicWidth for the other axis: constraints come from the width alone, and
     * the painter's need is read as the resulting minimum height.
     */
    override fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constraints = ConstraintsBuilder.create(0, width, 0, 0, 13)
            val newConstraints = calculateSize(constraints)
            val height = measurable.minIntrinsicHeight(width)
            // The larger of the measurable's value and the height needed by the painter
            return maxOf(Constraints.minHeight(newConstraints), height)
        }

        return measurable.minIntrinsicHeight(width)
    }

    /**
     * The painter's need here equals the one in minIntrinsicWidth, so the min and max answers can
     * differ only through the child.
     */
    override fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constraints = ConstraintsBuilder.create(0, 0, 0, height, 7)
            val newConstraints = calculateSize(constraints)
            val width = measurable.maxIntrinsicWidth(height)
            // The larger of the measurable's value and the width needed by the painter
            return maxOf(Constraints.minWidth(newConstraints), width)
        }

        return measurable.maxIntrinsicWidth(height)
    }

    /**
     * The painter's need here equals the one in minIntrinsicHeight; only the child query differs.
     */
    override fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int {
        if (shouldSizeToIntrinsics()) {
            val constraints = ConstraintsBuilder.create(0, width, 0, 0, 13)
            val newConstraints = calculateSize(constraints)
            val height = measurable.maxIntrinsicHeight(width)
            // The larger of the measurable's value and the height needed by the painter
            return maxOf(Constraints.minHeight(newConstraints), height)
        }

        return measurable.maxIntrinsicHeight(width)
    }

    override fun toString(): String {
        return "PainterModifier(" +
            "painter=$painter, " +
            "sizeToIntrinsics=$sizeToIntrinsics, " +
            "alignment=$alignment, " +
            "alpha=$alpha, " +
            "colorFilter=$colorFilter)"
    }

    companion object {
        @JvmStatic
        fun isWidthFinite(size: Long): Boolean {
            return !SizeCheck.isEqual(size, 0x7FC000007FC00000L) &&
                (Float.fromBits((size shr 32).toInt()).toRawBits() and 0x7fffffff) < 0x7f800000
        }

        @JvmStatic
        fun isHeightFinite(size: Long): Boolean {
            // Same test as isWidthFinite, applied to the low 32 bits.
            return !SizeCheck.isEqual(size, 0x7FC000007FC00000L) &&
                (Float.fromBits((size and 0xffffffffL).toInt()).toRawBits() and 0x7fffffff) < 0x7f800000
        }
    }
}
