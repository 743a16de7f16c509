/*
 * Adapts a single stored target to many callback interfaces used by media sessions, event logging,
 * Play Services tasks and OkHttp server-sent events. Each override casts target to what its path
 * needs: a legacy stub whose player is started, a session whose token is refreshed on a
 * controller, a task chained through the session dispatcher, player info for position updates, an
 * OkHttp client that builds an event source, or a scheduled future cancelled when a task
 * completes.
 */
package app.dispatch

import android.os.RemoteException
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import mediacommon.PlayerHost
import mediautil.ListenerRegistry
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import sessions.SessionEvent
import sessions.SessionEvents
import transport.Transformer
import java.util.concurrent.ScheduledFuture

class ListenerAdapter : SessionImpl.ControllerAction, ListenerRegistry.Event, SessionLegacyStub.Action,
    SessionDispatcher.Task, Transformer, OnCompleteListener<Any?>,
    EventSource.Factory {

    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    override fun run(info: Controllers.Info) {
        val player = (this.target as SessionLegacyStub).impl.player
        // Start is called only when a player exists and reports command 1 as available; otherwise
        // the call does nothing.
        if (player != null && player.isCommandAvailable(1)) {
            player.start()
        }
    }

    override fun apply(o: Any?): Any? {
        val event = o as SessionEvent
        val s = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
        // The log line always says SESSION_START, whatever type the event actually has.
        Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
        // The encoded event string is returned as UTF-8 bytes.
        return s.toByteArray(Charsets.UTF_8)
    }

    @Throws(RemoteException::class)
    override fun sendTo(controller: ControllerCallback, seq: Int) {
        controller.onSessionRefresh((this.target as SessionImpl).token, seq)
    }

    override fun execute(manager: SessionManager, info: Controllers.Info, seq: Int): Any? {
        val action = DeferredAction(manager, info, seq)
        // The target task and a DeferredAction built from the same manager, info and seq are both
        // handed to dispatchWithResult.
        return SessionDispatcher.dispatchWithResult(manager, info, seq, this.target as SessionDispatcher.Task, action)
    }

    override fun invoke(o: Any?) {
        val listener = o as PlayerHost.Listener
        val info = this.target as PlayerInfo
        listener.onPositionChanged(info.position, info.duration)
    }

    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource {
        return EventSources.a(this.target as OkHttpClient, request, listener)
    }

    /**
     * Passing false means a run already in progress is not interrupted; only later runs are
     * prevented.
     */
    override fun onComplete(task: Task<Any?>) {
        (this.target as ScheduledFuture<*>).cancel(false)
    }
}
