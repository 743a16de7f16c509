/*
 * Runnable that warms up the IO, default and serial dispatchers by launching one warmup block on
 * each. If any launch throws, isPrewarmed is cleared so that prewarming does not count as done.
 */
package onesignal.dispatch;

import kotlin.Unit;

public final class PrewarmTask implements Runnable {
  @Override
  public final void run() {
    try {
      // Launches run in sequence, so a throw here skips the default and serial warmups as well.
      OneSignalDispatchers.launchOnIO(new OneSignalDispatchers.IoWarmupBlock(null));
      OneSignalDispatchers.launchOnDefault(new OneSignalDispatchers.DefaultWarmupBlock(null));
      OneSignalDispatchers.launchOnSerial(new OneSignalDispatchers.SerialWarmupBlock(null));
    } catch (Throwable error) {
      // On failure the flag is cleared under the lock and the error is logged.
      synchronized (OneSignalDispatchers.lock) {
        OneSignalDispatchers.isPrewarmed = false;
        Unit unit = Unit.INSTANCE;
      }
      android.support.v4.media.session.LogHelper.e(error, new StringBuilder("OneSignalDispatchers.prewarm failed: "), error);
    }
  }
}
