/*
 * Holds two execution paths. One is a serial executor over the supplied ExecutorService, and the
 * other is a Handler and an Executor bound to the main looper. dispatch, inherited from
 * MainDispatcher, uses the serial path.
 */
package dispatch;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import worker.SerialExecutor;

public final class TaskExecutor implements MainDispatcher {
    public final SerialExecutor serialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor(this);

    public TaskExecutor(ExecutorService pExecutorService) {
        this.serialExecutor = new SerialExecutor(pExecutorService);
    }
}
