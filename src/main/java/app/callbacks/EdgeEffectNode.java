package app.callbacks;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import compose.runtime.SnapshotValue;
import drawing.CanvasDrawScope;
import geometry.Size;
import graphics.CanvasUtils;
import input.PointerHandlerNode;
import math.MathUtils;
import node.ContentDrawer;
import node.DelegatingNode;
import node.DrawNodeModifier;
import padding.PaddingValues;

/**
 * Draws the four platform edge effects over the content. Each is rotated so it renders along its
 * own edge. Pointer input goes to the delegated node.
 */
public final class EdgeEffectNode extends DelegatingNode implements DrawNodeModifier {
    public final EdgeEffects effects;
    public final PaddingValues offsets;
    public final OverscrollState state;

    public EdgeEffectNode(PointerHandlerNode pointerHandlerNode, OverscrollState overscrollState, EdgeEffects edgeEffects, PaddingValues paddingValues) {
        this.state = overscrollState;
        this.effects = edgeEffects;
        this.offsets = paddingValues;
        delegate(pointerHandlerNode);
    }

    @Override
    public final void draw(ContentDrawer contentDrawer) {
        CanvasDrawScope drawScope = contentDrawer.drawScope;
        long size = drawScope.getSize();
        OverscrollState overscrollState = this.state;
        // The size is passed on before the empty check, so the state also sees a zero size.
        overscrollState.updateSize(size);
        // With an empty size only the content is drawn.
        if (Size.isEmpty(drawScope.getSize())) {
            contentDrawer.drawContent();
            return;
        }
        contentDrawer.drawContent();
        // Read so that the node is redrawn when the state changes
        ((SnapshotValue) overscrollState.redrawSignal).getValue();
        Canvas canvas = CanvasUtils.nativeCanvas(drawScope.drawContext.getCanvas());
        EdgeEffects edgeEffects = this.effects;
        boolean leftActive = EdgeEffects.isActive(edgeEffects.leftEffect);
        PaddingValues paddingValues = this.offsets;
        boolean drawn = false;
        if (leftActive) {
            EdgeEffect effect = edgeEffects.getOrCreateLeft();
            // The size packs width in the high 32 bits and height in the low 32 bits as float
            // bits. Rotated by 270 degrees, the left edge is shifted by minus the height and by
            // the left padding.
            float x = -Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
            float y = contentDrawer.toPx(paddingValues.leftPadding(contentDrawer.getLayoutDirection()));
            // Packs x into the high and y into the low 32 bits, the same layout as a size.
            long offset = ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            drawn = drawEdge(270.0f, offset, effect, canvas);
        }
        if (EdgeEffects.isActive(edgeEffects.topEffect)) {
            EdgeEffect effect = edgeEffects.getOrCreateTop();
            float y = contentDrawer.toPx(paddingValues.top);
            long offset = ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            // drawEdge is called before drawn is checked, so every active effect is drawn even
            // after an earlier one returned true.
            if (drawEdge(0.0f, offset, effect, canvas) || drawn) {
                drawn = true;
            }
        }
        if (EdgeEffects.isActive(edgeEffects.rightEffect)) {
            EdgeEffect effect = edgeEffects.getOrCreateRight();
            // Width is rounded to an int before being negated into the offset.
            int width = MathUtils.roundToInt(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));
            float y = contentDrawer.toPx(paddingValues.rightPadding(contentDrawer.getLayoutDirection())) + -(float) width;
            long offset = ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            if (drawEdge(90.0f, offset, effect, canvas) || drawn) {
                drawn = true;
            }
        }
        if (EdgeEffects.isActive(edgeEffects.bottomEffect)) {
            EdgeEffect effect = edgeEffects.getOrCreateBottom();
            float bottom = contentDrawer.toPx(paddingValues.bottom);
            float x = -Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            float y = -Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + bottom;
            long offset = ((Float.floatToRawIntBits(x) & 4294967295L) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
            if (drawEdge(180.0f, offset, effect, canvas) || drawn) {
                drawn = true;
            }
        }
        // Any effect that still needs frames triggers another invalidation.
        if (drawn) {
            overscrollState.invalidate();
        }
    }

    /**
     * Draws one effect under a rotation and translation. restoreToCount undoes both so the next
     * edge starts untransformed. Returns the EdgeEffect.draw result, true while the effect wants
     * more frames.
     */
    public static boolean drawEdge(float rotation, long offset, EdgeEffect edgeEffect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)));
        boolean draw = edgeEffect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }
}
