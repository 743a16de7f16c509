/*
 * Lazily created singleton that runs work on the Android main thread through an ExecutorDelegate.
 * getInstance creates it once, using double-checked locking on the class object. post builds the
 * main-looper handler the first time it is needed and then posts the runnable to it.
 */
package app.mainthread;

import android.os.Looper;

import androidx.work.ExecutorBase;

public final class MainThreadRunner extends ExecutorBase {
  public static final MainThreadExecutor mainExecutor = new MainThreadExecutor();
  /**
   * Volatile, so the unlocked read in getInstance sees a fully constructed instance and not a
   * partly built one.
   */
  public static volatile MainThreadRunner instance;
  public final ExecutorDelegate handler = new ExecutorDelegate();

  public MainThreadRunner() {
    super(0);
  }

  public static MainThreadRunner getInstance() {
    // Fast path that skips the lock once the instance exists.
    if (instance != null) {
      return instance;
    }
    synchronized (MainThreadRunner.class) {
      if (instance == null) {
        instance = new MainThreadRunner();
      }
    }
    return instance;
  }

  // Creates the main-looper handler lazily, double-checked under the delegate's lock.
  public final void post(Runnable runnable) {
    ExecutorDelegate delegate = this.handler;
    if (delegate.mainHandler == null) {
      Object lock = delegate.lock;
      synchronized (lock) {
        if (delegate.mainHandler == null) {
          delegate.mainHandler = ExecutorDelegate.createHandler(Looper.getMainLooper());
        }
      }
    }
    // The post itself runs outside the lock, because the handler is only assigned while it is
    // null.
    delegate.mainHandler.post(runnable);
  }
}
