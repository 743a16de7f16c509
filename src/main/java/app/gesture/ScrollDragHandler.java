/*
 * Fling handler whose fling is carried out as a drag that collects results with the shared curve.
 */
package app.gesture;

import app.coroutines.Continuation2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ScrollDragHandler extends FlingHandler {

    Object dragAndCollect(Scrolling.Scope scope,
                          float velocity,
                          Function1 overScroller,
                          Continuation2 collector);

    @Override
    default Object performFling(Scrolling.Scope scope, float velocity, Continuation collector) {
        // Casts the collector to Continuation2, so any other continuation type throws
        // ClassCastException.
        return dragAndCollect(scope, velocity, ScrollCurves.curve, (Continuation2) collector);
    }
}
