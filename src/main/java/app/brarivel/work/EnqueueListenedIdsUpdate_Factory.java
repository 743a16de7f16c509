/*
 * Creates EnqueueListenedIdsUpdate objects for Dagger. The stored RemoteWorkManager provider is
 * only queried inside get(), which then delegates to newInstance and its plain constructor call.
 * No instance is remembered, so each get() produces a fresh EnqueueListenedIdsUpdate around
 * whatever the provider returns.
 */
package app.brarivel.work;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnqueueListenedIdsUpdate_Factory implements Factory<EnqueueListenedIdsUpdate> {
  private final Provider<RemoteWorkManager> workManagerProvider;

  public EnqueueListenedIdsUpdate_Factory(Provider<RemoteWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueListenedIdsUpdate get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueListenedIdsUpdate_Factory create(
      Provider<RemoteWorkManager> workManagerProvider) {
    return new EnqueueListenedIdsUpdate_Factory(workManagerProvider);
  }

  public static EnqueueListenedIdsUpdate newInstance(RemoteWorkManager workManager) {
    return new EnqueueListenedIdsUpdate(workManager);
  }
}
