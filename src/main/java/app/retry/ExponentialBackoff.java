/*
 * Turns a retry count into a capped, growing value that is handed to DelayKt.b with the caller's
 * continuation; each call counts one more attempt, and the value roughly doubles per attempt.
 */
package app.retry;

import h20.CoroutineSingletons;
import i20.ContinuationImpl;
import j50.Duration;
import kotlin.Unit;
import o50.DelayKt;

public final class ExponentialBackoff {
    public int attempts = 0;
    public final long baseDelay;
    public final long maxDelay;

    public ExponentialBackoff(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }

    public Object delay(ContinuationImpl continuation) {
        attempts += 1;
        // With Duration.g values of 100 for base and 1000 for max, calls pass 100, 300, 700, then
        // 1000 from the fourth call on; a huge power casts to Long.MAX_VALUE, and the outer min
        // clamps it.
        Object result = DelayKt.b(Math.min(
            Math.max(
                // base * (2^attempts - 1), never below base and never above max
                (long) (Duration.g(baseDelay) * Math.max(Math.pow(2, attempts) - 1, 0)),
                Duration.g(baseDelay)
            ),
            Duration.g(maxDelay)
        ), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
