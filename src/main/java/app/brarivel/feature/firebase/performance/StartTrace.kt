/*
 * Creates a named trace, runs the setup on it before starting, then leaves stopping to the caller.
 */
package app.brarivel.feature.firebase.performance

import com.google.firebase.perf.metrics.Trace

fun startTrace(name: String, setup: (Trace) -> Unit = {}): Trace {
    val trace = Trace.create(name)
    setup(trace)
    trace.start()
    return trace
}
