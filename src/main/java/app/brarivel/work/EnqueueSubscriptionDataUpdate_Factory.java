/*
 * Wraps construction of EnqueueSubscriptionDataUpdate for Dagger. It holds a RemoteWorkManager
 * provider from the constructor or create, and get() obtains a manager from it each time before
 * calling newInstance, which invokes the constructor. newInstance can also be called directly with
 * a manager already in hand, bypassing the provider.
 */
package app.brarivel.work;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnqueueSubscriptionDataUpdate_Factory implements Factory<EnqueueSubscriptionDataUpdate> {
  private final Provider<RemoteWorkManager> workManagerProvider;

  public EnqueueSubscriptionDataUpdate_Factory(Provider<RemoteWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueSubscriptionDataUpdate get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueSubscriptionDataUpdate_Factory create(
      Provider<RemoteWorkManager> workManagerProvider) {
    return new EnqueueSubscriptionDataUpdate_Factory(workManagerProvider);
  }

  public static EnqueueSubscriptionDataUpdate newInstance(RemoteWorkManager workManager) {
    return new EnqueueSubscriptionDataUpdate(workManager);
  }
}
