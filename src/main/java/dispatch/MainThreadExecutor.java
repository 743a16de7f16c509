/*
 * An Executor that posts each runnable to the owning TaskExecutor's main-looper Handler, so the
 * tasks run on the main thread.
 */
package dispatch;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final TaskExecutor taskExecutor;

    public MainThreadExecutor(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.taskExecutor.mainHandler.post(runnable);
    }
}
