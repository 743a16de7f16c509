/*
 * Tracks a scaled size in observable state. Each size it receives is multiplied by the current
 * scale factor, and the state is updated only when the scaled width or height differs from what it
 * holds.
 */
package app.core;

import animation.TransitionModel;

import app.screens.SheetModel;
import app.text.PackedSize;

import compose.runtime.ObservableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeUpdater implements Function1 {
    public final SheetModel.Config config;
    public final TransitionModel.ValueState scale;
    public final ObservableState sizeState;

    public SizeUpdater(SheetModel.Config config, TransitionModel.ValueState scale, ObservableState sizeState) {
        this.config = config;
        this.scale = scale;
        this.sizeState = sizeState;
    }

    // Stores the given size scaled by the current factor when it differs from the stored one.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PackedSize size = (PackedSize) obj;
        float factor = ((Number) this.scale.getValue()).floatValue();
        // The high 32 bits of packed hold the first float and the low 32 bits the second.
        float f = Float.intBitsToFloat((int) (size.packed >> 32)) * factor;
        float f2 = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * factor;
        ObservableState sizeState = this.sizeState;
        // If either half differs the state is replaced; a NaN half never compares equal, so it is
        // always written.
        if (Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed >> 32)) != f
                || Float.intBitsToFloat((int) (((PackedSize) sizeState.getValue()).packed & 0xffffffffL)) != f2) {
            // Packs the two floats back, high word first, masking the low word so sign extension
            // does not touch the high bits.
            long l = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
            sizeState.setValue(new PackedSize(l));
        }
        return Unit.INSTANCE;
    }
}
