/*
 * A Runnable that moves a running work item into the foreground and reports the outcome through a
 * SettableResult. Unless the result is already cancelled, it looks up the WorkSpec by workId and
 * refuses work that is missing or finished. It then asks the foreground processor to start the
 * item with the given ForegroundInfo and starts a service with an intent built from the spec. Any
 * throwable, including the state check, is stored in the result instead of escaping run.
 */
package worker2;

import android.content.Context;
import android.content.Intent;

import androidx.work.ForegroundInfo;

import app.core.AppUtils;

import foreground.ForegroundDispatcher;

import futures.AbstractResult;
import futures.SettableResult;

import java.util.UUID;

import processing.WorkProcessor;

import work.dao.WorkSpec;

public final class WorkStarter implements Runnable {
    public final WorkRuntime owner;
    public final SettableResult completer;
    public final UUID workId;
    public final ForegroundInfo workData;
    public final Context context;

    public WorkStarter(WorkRuntime owner, SettableResult completer, UUID workId, ForegroundInfo workData, Context context) {
        this.owner = owner;
        this.completer = completer;
        this.workId = workId;
        this.workData = workData;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // A cancelled result must not start the foreground service.
            if (!(this.completer.value instanceof AbstractResult.Cancellation)) {
                String workSpecId = this.workId.toString();
                WorkSpec workSpec = owner.workSpecDao.getWorkSpec(workSpecId);
                // A missing spec and a finished spec are treated alike: the foreground request
                // came after the work ended.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                ((WorkProcessor) owner.foregroundProcessor).startForeground(workSpecId, workData);
                Intent intent = ForegroundDispatcher.createStartForegroundIntent(context, AppUtils.toCompactRect(workSpec), workData);
                context.startService(intent);
            }
            // Reached after a successful start and also when the cancellation check skipped the
            // start. Failures above jump to setException instead.
            completer.set(null);
        } catch (Throwable th) {
            completer.setException(th);
        }
    }
}
