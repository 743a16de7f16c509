/*
 * Executor adapter that hands every command to the executor of the shared MainThreadRunner
 * singleton's delegate.
 */
package app.mainthread;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
  @Override
  public final void execute(Runnable command) {
    MainThreadRunner.getInstance().handler.executor.execute(command);
  }
}
