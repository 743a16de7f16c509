/*
 * Queue of pending scroll requests, each waiting on a continuation; callers either resume them all
 * normally or cancel them all with one exception.
 */
package app.gesture;

import app.checks.Preconditions;
import app.collections.MutableVector;
import app.ranges.IntRange;
import app.ranges.MathUtils;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

public final class RequestQueue {

    public final MutableVector<ScrollRequestNode.Request> requests;

    public RequestQueue() {
        // Starts empty with room for 16 requests.
        this.requests = new MutableVector<>(new ScrollRequestNode.Request[16], 0);
    }

    public final void cancelAll(CancellationException cancellation) {
        MutableVector pending = this.requests;
        int size = pending.size;
        // Continuations are copied out first so the cancel loop never indexes the vector while
        // cancellation may be changing it.
        CancellableContinuation[] continuations = new CancellableContinuation[size];

        for (int i = 0; i < size; ++i) {
            continuations[i] = ((ScrollRequestNode.Request) pending.content[i]).continuation;
        }

        for (int i = 0; i < size; ++i) {
            continuations[i].cancel(cancellation);
        }

        // Cancellation is expected to have emptied the vector; anything left is reported as an
        // illegal state.
        if (pending.size == 0) {
            return;
        }
        Preconditions.reportIllegalState("uncancelled requests present");
    }

    public final void resumeAll() {
        MutableVector pending = this.requests;
        // until gives first 0 and last size-1; with size 0, last is -1 and the loop is skipped.
        IntRange range = MathUtils.until(0, pending.size);

        for (int i = range.first; i <= range.last; ++i) {
            ((ScrollRequestNode.Request) pending.content[i]).continuation.resumeWith(Unit.INSTANCE);
        }

        // Cleared after the resumes, so the queue starts empty for new requests.
        pending.clear();
    }
}
