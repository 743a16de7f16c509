package app.retry;

import h10.CoroutineSingletons;
import i10.ContinuationImpl;
import kotlin.Unit;

/**
 * Exponential backoff with a configurable base:
 *
 *     delay = base * (2ⁿ - 1)
 */
public final class BackoffDelay {
    /**
     * Converted through j40.a_2.h before use, so the unit the stored value is in is whatever that
     * call expects.
     */
    public final long baseDelay;
    public final long maxDelay;
    public int attempts = 0;

    /**
     * Class constructor.
     *
     * Note: the initial backoff delay is equal to baseDelay.
     *
     * @param baseDelay The base delay as a duration value
     * @param maxDelay The maximum delay as a duration value
     */
    public BackoffDelay(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }

    /**
     * Grows as 2ⁿ - 1: attempts 1, 2, 3 give 1, 3, 7. The clamp at 0.0 only matters when attempts
     * is 0.
     */
    private double backoffMultiplier() {
        return Math.max(0.0, (
                Math.pow(2, attempts) - 1
        ));
    }

    // The backoff delay equals the baseDelay * backoffMultiplier limited to maxDelay, and never lower than baseDelay.
    private long calculatePause() {
        // For very large attempts the product exceeds the long range, and the cast saturates at
        // Long.MAX_VALUE; line 43 then caps it at maxDelay.
        long calculatedDelay = (long) (j40.a_2.h(baseDelay) * backoffMultiplier());
        long validatedDelay = calculatedDelay > j40.a_2.h(baseDelay)
                ? calculatedDelay
                : j40.a_2.h(baseDelay);
        return Math.min(validatedDelay, j40.a_2.h(maxDelay));
    }

    /**
     * Wait the number of milliseconds calculated from the exponential backoff before resuming the operation.
     * @param continuation The continuation
     * @return the result of suspended execution
     */
    public final Object awaitBackoff(ContinuationImpl continuation) {
        // Incremented before the pause is computed, so the first call uses multiplier 1, which is
        // exactly the base delay.
        attempts += 1;
        long delay = calculatePause();
        Object result = o40.r0_2.b(delay, continuation);
        // The suspension marker must be passed up unchanged so the caller also suspends.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
