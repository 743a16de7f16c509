/*
 * Gives Dagger a way to build EnqueueFetchMainInfo. A RemoteWorkManager provider is kept from
 * construction or create; get() asks it for a value on each call and forwards that to newInstance,
 * which runs the EnqueueFetchMainInfo constructor, so repeated calls yield separate instances.
 */
package app.brarivel.work;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnqueueFetchMainInfo_Factory implements Factory<EnqueueFetchMainInfo> {
  private final Provider<RemoteWorkManager> workManagerProvider;

  public EnqueueFetchMainInfo_Factory(Provider<RemoteWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueFetchMainInfo get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueFetchMainInfo_Factory create(
      Provider<RemoteWorkManager> workManagerProvider) {
    return new EnqueueFetchMainInfo_Factory(workManagerProvider);
  }

  public static EnqueueFetchMainInfo newInstance(RemoteWorkManager workManager) {
    return new EnqueueFetchMainInfo(workManager);
  }
}
