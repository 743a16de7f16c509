package app.callbacks;

import geometry.Rect;
import graphics.Outline;
import graphics.Shape;
import unit.Density;
import unit.LayoutDirection;

/**
 * Shape that clips only horizontally: full width, extended CLIP_EXTENT above and below.
 */
public final class RectOutlineProvider implements Shape {
    public static final RectOutlineProvider INSTANCE = new RectOutlineProvider();

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float extent = density.toPx(ScrollClip.CLIP_EXTENT);
        // Example: a 100×200 size with an extent of 30 px gives Rect(0, -30, 100, 230).
        return new Outline.Rectangle(new Rect(0.0f, -extent, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + extent));
    }
}
