/*
 * Offers two ways to run work. MainPoster.post sends work to the wrapped ExecutorService.
 * MainExecutor queues runnables on a Handler bound to the main Looper. The handler, the executor
 * wrapper and the inner executor are all created once, when the poster is constructed.
 */
package gb;

import android.os.Handler;
import android.os.Looper;

import eb.ExecutorServiceWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadPoster implements MainPoster {
    public final ExecutorServiceWrapper executor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built during field initialization with a reference to this poster; it reads the handler only
     * when execute is called, so construction order does not matter.
     */
    public final MainExecutor poster = new MainExecutor(this);

    public final class MainExecutor implements Executor {
        public final MainThreadPoster poster;

        public MainExecutor(MainThreadPoster mainThreadPoster) {
            this.poster = mainThreadPoster;
        }

        @Override
        public final void execute(Runnable runnable) {
            // Returns at once; the runnable runs later on the main thread.
            this.poster.handler.post(runnable);
        }
    }

    public MainThreadPoster(ExecutorService executorService) {
        this.executor = new ExecutorServiceWrapper(executorService);
    }
}
