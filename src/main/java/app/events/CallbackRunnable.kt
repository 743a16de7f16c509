/*
 * Runs one of six unrelated callbacks, picked by kind, and casts the two untyped arguments to
 * whatever that callback needs. A wrong kind/argument pairing fails with a ClassCastException at
 * run time.
 */
package app.events

import android.media.AudioRouting
import android.media.metrics.PlaybackErrorEvent
import app.audio.RoutingMonitor
import app.codeless.ButtonTracker
import app.decoder.QueuedTask
import app.dispatch.TaskRunnable2
import app.renderer.RendererEvents
import ru.quasavia.sdk.ui.dialogs.IntentApiThreeDsDialogFragment

class CallbackRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (first as MetricsHolder).manager.reportPlaybackErrorEvent(second as PlaybackErrorEvent)
            // The handler post happens only when a routed device is present. A null device does
            // nothing.
            1 -> {
                (first as RoutingMonitor.Callback).javaClass
                (second as AudioRouting).routedDevice?.let { device -> (first as RoutingMonitor.Callback).handler.post(PlayerEvent(1, first as RoutingMonitor.Callback, device)) }
            }
            2 -> {
                (first as QueuedTask).tracker.onStart()
                val buffer = (first as QueuedTask).buffer
                val task = second as TaskRunnable2
                // prepare() and the task run under the same lock. A thread synchronizing on
                // buffer.lock can't see the buffer between the two steps.
                synchronized(buffer.lock) {
                    buffer.prepare()
                    task.run()
                }
            }
            // Always logs with an empty float array.
            3 -> ButtonTracker.Companion.logButtonEvent(
                first as String,
                second as String,
                FloatArray(0)
            )
            4 -> { (first as RendererEvents).listener.outer.analytics.onDecoderReleased(second as String) }
            else -> IntentApiThreeDsDialogFragment.ThreeDsJavaScriptInterface.a(
                first as IntentApiThreeDsDialogFragment.ThreeDsResponse,
                second as IntentApiThreeDsDialogFragment
            )
        }
    }
}
