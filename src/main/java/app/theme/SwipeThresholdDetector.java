/*
 * Sums one component of packed deltas from source 1 and fires a callback once, when the running
 * total's magnitude reaches a threshold. W0 clears both the total and the fired flag, so the next
 * series can fire again.
 */
package app.theme;

import kotlin.coroutines.Continuation;

public final class SwipeThresholdDetector implements r2.a_2 {
    public final float threshold;

    public final ThresholdCallback onThreshold;

    public float offset;

    public boolean triggered;

    public SwipeThresholdDetector(float threshold, ThresholdCallback onThreshold) {
        this.threshold = threshold;
        this.onThreshold = onThreshold;
    }

    @Override // r2.a_2
    public final Object W0(long velocity, Continuation<? super x3.q_2> continuation) {
        this.offset = 0.0f;
        this.triggered = false;
        return new x3.q_2(0L);
    }

    @Override // r2.a_2
    public final long w0(int source, long delta) {
        // Deltas from other sources, and any arriving after firing, are ignored. With threshold
        // 100, deltas of -60 and -50 give offset -110, whose magnitude of 110 fires the callback
        // once.
        if (source == 1 && !this.triggered) {
            // the low 32 bits of the packed offset hold the vertical component
            float f = this.offset + Float.intBitsToFloat((int) (delta & 4294967295L));
            this.offset = f;
            if (Math.abs(f) >= this.threshold) {
                this.triggered = true;
                this.onThreshold.invoke();
            }
        }
        return 0L;
    }
}
