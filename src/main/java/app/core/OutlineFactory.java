/*
 * A shared outline shape that returns a rectangle as wide as the given size, stretched vertically
 * by ClipDefaults.MAX_ELEVATION converted to pixels.
 */
package app.core;

import geometry.FloatRect;

import graphics.OutlineShape;
import graphics.ShapeOutline;

import units.DensityScope;
import units.Direction;

public final class OutlineFactory implements OutlineShape {
    public static final OutlineFactory INSTANCE = new OutlineFactory();

    @Override
    public final ShapeOutline createOutline(long size, Direction direction, DensityScope density) {
        // The rectangle reaches past the top and bottom edges by the inflate distance.
        float inflate = density.toPx(ClipDefaults.MAX_ELEVATION);
        // The size packs the width in the high 32 bits and the height in the low 32 bits as float
        // bits. For example, 100 by 50 with an 8 px inflate gives (0, -8) to (100, 58).
        return new ShapeOutline.Rectangle(new FloatRect(0.0F, -inflate, Float.intBitsToFloat((int) (size >> 32)),
                Float.intBitsToFloat((int) (size & 0xffffffffL)) + inflate));
    }
}
