package app.dispatch

import futures.ListenableResult
import queue.ItemProcessor
import queue.QueueItem
import shared.TrackLabel
import state.LabelSink

class RethrowingDispatchRunnable(
    private val type: Int, private val owner: Any, private val payload: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (owner as SessionImpl).sessionStub.queueCommandForController(
                payload as Session.ControllerInfo,
                Integer.MIN_VALUE,
                9,
                SessionStub.resultWhenReady(androidx.datastore.preferences.protobuf.n0_2(1)),
            )

            1 -> (owner as ItemProcessor).process(
                payload as QueueItem
            )

            else -> {
                // get() blocks until the future completes and rethrows its failure, so this branch
                // can throw out of run().
                val extras = ((owner as ListenableResult).get() as ExtrasHolder).extras
                val title = extras.getString("track_title")
                // No label is emitted without a title; the subtitle may be null.
                if (title != null) {
                    val subtitle = extras.getString("track_subtitle")
                    (payload as LabelSink).emit(TrackLabel(1, title, subtitle))
                }
            }
        }
    }
}
