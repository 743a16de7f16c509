/*
 * Drag callback that scales an incoming packed offset by the current animated progress and stores
 * the result in a mutable state, writing only when the scaled value differs.
 */
package app.compose;

import animation.AnimatedValues;
import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import state.MutableStateHolder;
import ui2.FieldStyles;

public final class DragOffsetUpdater implements Function1 {
    public final FieldStyles.Config config;
    public final AnimatedValues.AnimatedFloat progress;
    public final MutableStateHolder offsetState;

    public DragOffsetUpdater(FieldStyles.Config config, AnimatedValues.AnimatedFloat progress, MutableStateHolder offsetState) {
        this.config = config;
        this.progress = progress;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        PackedOffset offset = (PackedOffset) obj;
        float scale = ((Number) progress.getValue()).floatValue();
        // The offset packs x in the upper 32 bits and y in the lower 32 bits.
        long packed = offset.packedValue;
        // Example: offset (10, 4) with progress 0.5 gives x 5 and y 2.
        float offsetX = Float.intBitsToFloat((int) (packed >> 32)) * scale;
        float paddedOffset = Float.intBitsToFloat((int) (packed & 4294967295L)) * scale;
        MutableStateHolder mutableStateHolder = offsetState;
        // Equal values skip the state write; a NaN component never compares equal, so it writes
        // every time.
        if (Float.intBitsToFloat((int) (((PackedOffset) mutableStateHolder.getValue()).packedValue >> 32)) != offsetX || Float.intBitsToFloat((int) (((PackedOffset) mutableStateHolder.getValue()).packedValue & 4294967295L)) != paddedOffset) {
            // The y bits are masked to 32 bits so a negative y cannot sign-extend into the x half.
            mutableStateHolder.setValue(new PackedOffset(Float.floatToRawIntBits(paddedOffset) & 0xFFFFFFFFL | (((long) Float.floatToRawIntBits(offsetX)) << 32)));
        }
        return Unit.INSTANCE;
    }
}
