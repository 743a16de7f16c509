/*
 * Adapts one owner object to several callback interfaces, and kind picks how invoke treats its
 * argument. onBundle forwards to a BundleRelay's listener. invoke reports a timeline change,
 * captions or a stats report to the listener it receives. then() returns an AuthFlow host's
 * context once a task finishes. Which methods work depends on what was passed as owner.
 */
package app.support

import android.os.Bundle
import app.analytics.AnalyticsCallback
import app.auth.AuthFlow
import app.auth.AuthStep
import app.captions.CaptionGroup
import app.core2.RemoteCallbackHost.RemoteCallback
import app.events.BundleListener
import app.player.PlayerEvents.PurchaseEventsListener
import app.relay.BundleRelay
import app.stats.StatsReport
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task

class CallbackAdapter(

    val owner: Any,

    val kind: Int,

) : RemoteCallback, BundleListener, Continuation<Any?, Any?> {

    // the event info is not kept; only the report is delivered
    constructor(eventInfo: AnalyticsCallback.EventInfo, report: StatsReport) : this(report, 3)

    /**
     * Stores the flow as owner for then() to read back; the step is not kept.
     */
    constructor(flow: AuthFlow, step: AuthStep) : this(flow, 4)

    override fun onBundle(bundle: Bundle) {
        (owner as BundleRelay).listener.onBundle(bundle)
    }

    override fun invoke(dep: Any?) {
        // Any kind other than 0 and 2, including 3 from the report constructor, falls to the final
        // branch.
        when (kind) {
            0 -> {
                val l = dep as PurchaseEventsListener
                val state = (owner as SnapshotTracker.Update).snapshot
                l.onTimelineChanged(state.timeline, state.timelineReason)
            }

            2 -> {
                val l = dep as PurchaseEventsListener
                l.onCaptions(owner as CaptionGroup)
            }

            else -> {
                val l = dep as AnalyticsCallback
                l.onReport(owner as StatsReport)
            }
        }
    }

    /**
     * The task's outcome is never inspected; the continuation always returns the host context.
     */
    override fun then(task: Task<Any?>): Any? {
        val c = owner as AuthFlow
        return c.host.context
    }

}
