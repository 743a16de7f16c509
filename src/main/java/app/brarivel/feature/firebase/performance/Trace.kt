/*
 * Times a block under a named trace; stopping in finally ends the trace even when the block
 * throws.
 */
package app.brarivel.feature.firebase.performance

import com.google.firebase.perf.metrics.Trace

inline fun <T : Any> trace(name: String, setup: (Trace) -> Unit = {}, action: () -> T): T {
    val trace = Trace.create(name)
    setup(trace)

    trace.start()
    try {
        return action()
    } finally {
        trace.stop()
    }
}
