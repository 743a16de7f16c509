/*
 * Fires BottomSheetSpringHelper's pendingCallback from animation updates, and at most once for
 * each callback stored there.
 */
package app.elsavia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs the helper's pending callback once, as soon as the value comes within 1 of the threshold.
public final class SheetThresholdListener implements Function1<Float, Unit> {
    public final float threshold;
    public final BottomSheetSpringHelper sheet;

    public SheetThresholdListener(float threshold, BottomSheetSpringHelper sheet) {
        this.threshold = threshold;
        this.sheet = sheet;
    }

    @Override
    public final Unit invoke(Float value) {
        boolean nearRest = value >= threshold - 1f;
        if (nearRest) {
            Function0<Unit> cb = sheet.pendingCallback;
            if (cb != null) {
                // The field is cleared before the callback runs, so a callback that stores a new
                // pendingCallback keeps it. With threshold 100, a value of 99.2 fires it and 98.9
                // does not.
                sheet.pendingCallback = null;
                cb.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
