/*
 * Runs one of four deferred jobs selected by kind. These are: processing a client on a session
 * request unless the request is released, delivering a custom command's result to a
 * ResultReceiver, storing a transfer task's processing count, and restarting remote streams when
 * network reachability disagrees with the tracked connection state. Each case casts first and
 * second to the types it needs.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import app.checks.Checks;
import app.config.Settings;
import app.connectivity.ConnectionStateTracker;
import app.connectivity.Reachability;
import app.engine.WorkItem;
import app.futures.PendingFuture;
import app.logging.DebugLog;
import app.state.ConnectionState;
import app.transfer.TransferTask;
import app.util.Logger;

public final class TaskRunnable2 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public TaskRunnable2(int i, Object obj, Object obj2) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        SessionRequest headerDownloadProgressReporter = (SessionRequest) this.first;
        // A released request skips processing without any notice.
        if (!headerDownloadProgressReporter.isReleased()) {
          headerDownloadProgressReporter.process((ControllerInfo.Client) this.second);
          return;
        }
        return;
      case 1:
        // get blocks the running thread until the future finishes.
        Future<SessionResult> futureSessionResult = (PendingFuture<SessionResult>) this.first;
        SessionResult session;
        try {
          session = futureSessionResult.get();
          Checks.notNull(session, "SessionResult must not be null");
        } catch (CancellationException e) {
          // Cancellation maps to result code 1, and failure or interruption maps to -1, so the
          // receiver still gets a code and extras.
          Logger.warn("MediaSessionLegacyStub", "Custom command cancelled", e);
          session = new SessionResult(1);
        } catch (ExecutionException | InterruptedException e) {
          Logger.warn("MediaSessionLegacyStub", "Custom command failed", e);
          session = new SessionResult(-1);
        }

        Bundle sessionBundle = session.extras;
        ((ResultReceiver) this.second).send(session.resultCode, sessionBundle);
        return;
      case 2:
        TransferTask transferTask = (TransferTask) this.first;
        AtomicInteger pendingCount = transferTask.pendingCount;
        Settings settings = transferTask.config;
        // The count is replaced, not added to, with whatever process returns when called with 0 as
        // its last argument.
        pendingCount.set(transferTask.process((WorkItem) this.second, settings, 0));
        return;
      default:
        com.google.firebase.firestore.remote.h_2 remoteStore = (com.google.firebase.firestore.remote.h_2) this.first;
        remoteStore.getClass();
        Reachability otherNetworkStatus = Reachability.REACHABLE;
        Reachability reachable = (Reachability) this.second;
        // The job stops when reachable meets ONLINE or unreachable meets OFFLINE. Any other
        // pairing, such as reachable while OFFLINE, falls through.
        boolean areWeReachable = reachable.equals(otherNetworkStatus);
        ConnectionStateTracker onlineStateTracker = remoteStore.e;
        if ((areWeReachable && onlineStateTracker.state.equals(ConnectionState.ONLINE)) ||
            (reachable.equals(Reachability.UNREACHABLE) && onlineStateTracker.state.equals(ConnectionState.OFFLINE)))
          return;

        // Reachability no longer matches the tracked state, so restart the streams.
        if (remoteStore.f) {
          String msg = "Restarting streams for network reachability change.";
          DebugLog.debug("RemoteStore", msg);

          // The restart runs only when f is true; with f false, the mismatch is left as it is.
          remoteStore.d();
        }
        return;
    }
  }
}
