/*
 * Runs one of three deferred actions chosen by kind. Kind 0 emits an event for a DownloadState and
 * flushes its listeners. Kind 1 posts a DispatchTask to a SyncWorker's executor. Any other kind
 * handles an OnlineStateTracker timeout by marking it offline.
 */
package app.events;

import app.core.NullChecks;

import app.dispatch.DispatchTask;

import connectivity.OnlineStateTracker;

import status.OnlineState;

import sync.SyncWorker;

import java.util.Locale;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target's type must match kind, or the cast throws ClassCastException.
                DownloadState downloadState = (DownloadState) this.target;
                MetricsListener.EventTime eventTime = downloadState.currentEventTime();
                downloadState.sendEvent(eventTime, 1028, new androidx.datastore.preferences.protobuf.n0_2(eventTime));
                downloadState.listeners.flush();
                return;
            case 1:
                SyncWorker syncWorker = (SyncWorker) this.target;
                DispatchTask dispatchTask = new DispatchTask(syncWorker);
                syncWorker.executor.post(dispatchTask);
                return;
            default:
                OnlineStateTracker tracker = (OnlineStateTracker) this.target;
                // The pending timeout is cleared first, so the tracker no longer holds this task
                // once it has fired.
                tracker.timeoutTask = null;
                // This path expects the state to still be UNKNOWN when the timer fires.
                NullChecks.checkState(tracker.state == OnlineState.UNKNOWN, "Timer should be canceled if we transitioned to a different state.");
                Locale locale = Locale.ENGLISH;
                tracker.log("Backend didn't respond within 10 seconds\n");
                tracker.setState(OnlineState.OFFLINE);
                return;
        }
    }
}
