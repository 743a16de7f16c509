/*
 * A draw node that paints overscroll effects over its content and delegates input to the given
 * pointer node. Each frame it reports the canvas size to the OverscrollState, draws the content,
 * then reads redrawSignal. Next it draws every active effect from the EdgeEffectSet on the native
 * canvas, each rotated and shifted to its side and inset by the padding. If any effect drew, it
 * asks the state to invalidate.
 */
package app.core;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import drawscope.CanvasScope;

import geometry.PackedSize;

import graphics.Canvases;

import mathutil.Rounding;

import node.DelegatingNode;
import node.DrawModifier;
import node.DrawingScope;

import padding.PaddingSpec;

import pointer.PointerInputNode;

import runtime.MutableStateImpl;

public final class OverscrollNode extends DelegatingNode implements DrawModifier {
    public final EdgeEffectSet edgeEffects;
    public final OverscrollState scrollState;
    public final PaddingSpec edgeInsets;

    public OverscrollNode(PointerInputNode pointerNode, OverscrollState overscrollState, EdgeEffectSet edgeEffectSet, PaddingSpec paddingSpec) {
        this.scrollState = overscrollState;
        this.edgeEffects = edgeEffectSet;
        this.edgeInsets = paddingSpec;
        delegate(pointerNode);
    }

    /**
     * The offset is packed with x as float bits in the high 32 bits and y in the low 32 bits.
     * Saving and restoring around the draw keeps each rotation from leaking into later edges. The
     * return value is the result of EdgeEffect.draw.
     */
    public static boolean drawEdgeEffect(float degrees, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int saveCount = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
        boolean drew = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return drew;
    }

    @Override
    public final void draw(DrawingScope scope) {
        CanvasScope canvasScope = scope.canvasScope;
        long size = canvasScope.getSize();
        OverscrollState state = this.scrollState;
        state.updateSize(size);
        // An empty size still updates the state and draws the content, but skips every edge
        // effect.
        if (PackedSize.isEmpty(canvasScope.getSize())) {
            scope.drawContent();
            return;
        }
        scope.drawContent();
        ((MutableStateImpl) state.redrawSignal).getValue();
        Canvas canvas = Canvases.nativeCanvas(canvasScope.drawContext.getCanvas());
        EdgeEffectSet edgeEffectSet = this.edgeEffects;
        boolean leftActive = EdgeEffectSet.isActive(edgeEffectSet.leftEffect);
        PaddingSpec insets = this.edgeInsets;
        boolean z = false;
        boolean drew;
        // Each edge is drawn rotated so that the effect faces into the content.
        if (leftActive) {
            EdgeEffect edgeEffect = edgeEffectSet.leftEffectOrCreate();
            // For the left edge, the canvas is turned 270 degrees and shifted by minus the height
            // and the resolved left inset. For example, a height of 800 and a 16 px inset give
            // (-800, 16).
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL));
            float y = scope.toPx(insets.left(scope.getLayoutDirection()));
            long packedX = Float.floatToRawIntBits(x);
            drew = drawEdgeEffect(270.0F, Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32, edgeEffect, canvas);
        } else {
            drew = false;
        }
        if (EdgeEffectSet.isActive(edgeEffectSet.topEffect)) {
            EdgeEffect edgeEffect2 = edgeEffectSet.topEffectOrCreate();
            // The top edge needs no rotation and is only moved down by the top inset.
            float y = scope.toPx(insets.top);
            // From here on, drew stays true once any earlier edge or this one returns true.
            if (!drawEdgeEffect(0.0F, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                    edgeEffect2, canvas) && !drew) {
                drew = false;
            } else {
                drew = true;
            }
        }
        if (EdgeEffectSet.isActive(edgeEffectSet.rightEffect)) {
            EdgeEffect edgeEffect3 = edgeEffectSet.rightEffectOrCreate();
            // The width is rounded to an int before use, and the shift is (0, right inset -
            // width). For example, width 400 with a 16 px inset gives (0, -384).
            int width = Rounding.roundToInt(Float.intBitsToFloat((int) (canvasScope.getSize() >> 32)));
            float y = scope.toPx(insets.right(scope.getLayoutDirection())) + -(float) width;
            long packedX = Float.floatToRawIntBits(0.0F);
            if (!drawEdgeEffect(90.0F, Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32, edgeEffect3, canvas) && !drew) {
                drew = false;
            } else {
                drew = true;
            }
        }
        if (EdgeEffectSet.isActive(edgeEffectSet.bottomEffect)) {
            EdgeEffect edgeEffect4 = edgeEffectSet.bottomEffectOrCreate();
            float bottomInset = scope.toPx(insets.bottom);
            // For the bottom edge, the canvas is turned 180 degrees and shifted by (-width,
            // -height + bottom inset).
            float x = -Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
            float y = -Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) + bottomInset;
            long packedX = Float.floatToRawIntBits(x);
            // z is always false here, so this keeps drew true if this edge or any earlier edge
            // drew.
            drew = drawEdgeEffect(180.0F, Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32, edgeEffect4, canvas) || drew ? true : z;
        }
        // state.invalidate is called only when at least one edge's draw returned true.
        if (drew) {
            state.invalidate();
        }
    }
}
