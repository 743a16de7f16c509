/*
 * Each animated delta is sent through the scroll logic into the consumer, and the job is cancelled
 * with a message quoting both amounts once the consumer takes less than the whole delta.
 */
package app.gesture;

import app.interaction.InteractionUtils;
import app.jobs.Job;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Scrolls by each animated value and cancels the animation job when the scroll is not fully consumed. */
public final class ScrollAnimationCanceller implements Function1 {

    public final ScrollRequestNode state;
    public final Job continuation;
    public final Pointer consumer;

    public ScrollAnimationCanceller(ScrollRequestNode state,
                                    ScrollDeltaHolder getDeltaHolder,
                                    Job continuation,
                                    Pointer consumer) {
        this.state = state;
        this.continuation = continuation;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object obj) {
        float delta = (Float) obj;

        ScrollRequestNode q = this.state;
        // The +1 or -1 sign flips the delta on the way in and the consumed amount on the way out,
        // so consumed and delta share a sign.
        float floatValue = q.positiveDirection ? 1.0f : -1.0f;
        // Round trip: float to offset, direction adjust, consume, adjust back, then back to float.
        float consumed = q.scrollLogic
                .toFloat(q.scrollLogic.adjustDirection(
                        consumer.consume(
                                q.scrollLogic.adjustDirection(
                                        q.scrollLogic.toOffset(floatValue * delta)))))
                * floatValue;

        // Magnitudes are compared, so either sign works: delta 12 with 4 consumed cancels, while
        // 12 of 12 keeps running.
        if (Math.abs(consumed) < Math.abs(delta)) {
            String str = "Scroll animation cancelled because scroll was not consumed ("
                    + consumed
                    + " < "
                    + delta
                    + ")";
            continuation.cancel(
                    InteractionUtils.cancellationException(str, null));
        }

        return Unit.INSTANCE;
    }
}
