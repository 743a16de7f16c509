/*
 * Reads Trace's private start and end timers by reflection to tell whether a trace has started, is
 * running or has stopped, and discards a trace by clearing its start.
 */
package app.brarivel.feature.firebase.performance

import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Timer

/**
 * Nulling the start makes hasStarted and isActive report false; the end timer is left untouched.
 */
fun Trace.cancel() {
    this.startTime = null
}

val Trace.hasStarted get() = startTime != null

// Reads and writes the private start timer of the Firebase trace via reflection
var Trace.startTime: Timer?
    get() {
        val field = Trace::class.java.getDeclaredField("startTime")
        field.isAccessible = true
        return field.get(this) as Timer?
    }
    set(value) {
        val field = Trace::class.java.getDeclaredField("startTime")
        field.isAccessible = true
        field.set(this, value)
    }

private val Trace.stopTime: Timer?
    get() {
        // getDeclaredField throws NoSuchFieldException if the field is absent.
        val field = Trace::class.java.getDeclaredField("endTime")
        field.isAccessible = true
        return field.get(this) as Timer?
    }

val Trace.isActive get() = hasStarted && !isStopped

val Trace.isStopped get() = stopTime != null
