/*
 * Kind 0 forwards a track change event to the metrics manager. Every other kind queues a logged
 * event for an app id and then decides when to flush. If flush behaviour isn't EXPLICIT_ONLY and
 * the count exceeds the threshold, it flushes at once. Otherwise it makes sure a delayed flush is
 * pending.
 */
package app.events

import android.media.metrics.TrackChangeEvent
import app.appevents.AccessTokenAppId
import app.appevents.EventLogger
import app.appevents.EventQueue
import app.appevents.FlushReason
import app.appevents.LoggedEvent
import app.appevents.LoggingSettings
import app.crashshield.CrashGuard
import java.util.concurrent.TimeUnit

class EventRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> (first as MetricsHolder).manager.reportTrackChangeEvent(second as TrackChangeEvent)
            else -> {
                val accessTokenAppId = first as AccessTokenAppId?
                val event: LoggedEvent = second as LoggedEvent
                // The whole path is skipped while CrashGuard flags EventQueue, and any failure
                // goes to CrashGuard.
                if (CrashGuard.isCrashing(EventQueue::class.java)) return
                try {
                    val collection = EventQueue.collection
                    synchronized(collection) {
                        // If no session events exist for this id, the safe call skips the add and
                        // the event is not stored.
                        collection.getSessionEvents(accessTokenAppId!!)?.addEvent(event)
                    }
                    if (EventLogger.Companion.getFlushBehavior() != LoggingSettings.FlushBehavior.EXPLICIT_ONLY && EventQueue.collection.eventCount() > EventQueue.flushThreshold) {
                        EventQueue.flush(FlushReason.EVENT_THRESHOLD)
                    } else if (EventQueue.scheduledFlush == null) {
                        EventQueue.scheduledFlush = EventQueue.executor.schedule(EventQueue.flushTask, 15L, TimeUnit.SECONDS)
                    }
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(EventQueue::class.java, e)
                }
            }
        }
    }
}
