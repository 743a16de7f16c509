/*
 * Adds up the drag from nested scrolling and fires a dismiss callback once the running total
 * reaches a threshold in either direction. onPostScroll adds to accumulatedDrag and sets
 * dismissed, and onPreFling clears both, so the callback fires at most once per gesture.
 */
package ui.theme;

import app.callbacks.DismissCallback;
import app.scroll.NestedScrollListener;
import app.unit.Velocity;
import kotlin.coroutines.Continuation;

public final class DragToDismissConnection implements NestedScrollListener {
    public float accumulatedDrag;
    public boolean dismissed;
    public final DismissCallback onDismiss;
    public final float threshold;

    public DragToDismissConnection(float threshold, DismissCallback onDismiss) {
        this.threshold = threshold;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object onPreFling(long velocity, Continuation<? super Velocity> continuation) {
        this.accumulatedDrag = 0.0F;
        this.dismissed = false;
        return new Velocity(0L);
    }

    /**
     * Only source 1 counts. The check uses the absolute total: with threshold 100, offsets of 60
     * and then 50 reach 110 and fire, while 60 and then -50 leave 10 and do not. Returning 0 means
     * none of the offset is consumed.
     */
    @Override
    public final long onPostScroll(int source, long available) {
        if (source == 1 && !this.dismissed) {
            // the low 32 bits of the packed offset hold the vertical component
            this.accumulatedDrag += Float.intBitsToFloat((int) (available & 4294967295L));
            if (Math.abs(this.accumulatedDrag) >= this.threshold) {
                this.dismissed = true;
                this.onDismiss.invoke();
            }
        }
        return 0;
    }
}
