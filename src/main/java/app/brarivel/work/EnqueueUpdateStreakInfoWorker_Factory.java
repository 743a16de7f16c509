/*
 * Supplies EnqueueUpdateStreakInfoWorker to Dagger. The only state is the final RemoteWorkManager
 * provider set at construction; get() resolves it on every call and delegates to newInstance,
 * which calls the EnqueueUpdateStreakInfoWorker constructor. Since nothing is cached, two get()
 * calls give two distinct objects that may share the same manager.
 */
package app.brarivel.work;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnqueueUpdateStreakInfoWorker_Factory implements Factory<EnqueueUpdateStreakInfoWorker> {
  private final Provider<RemoteWorkManager> workManagerProvider;

  public EnqueueUpdateStreakInfoWorker_Factory(Provider<RemoteWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueUpdateStreakInfoWorker get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueUpdateStreakInfoWorker_Factory create(
      Provider<RemoteWorkManager> workManagerProvider) {
    return new EnqueueUpdateStreakInfoWorker_Factory(workManagerProvider);
  }

  public static EnqueueUpdateStreakInfoWorker newInstance(RemoteWorkManager workManager) {
    return new EnqueueUpdateStreakInfoWorker(workManager);
  }
}
