/*
 * Produces EnqueueStrapiContentUpdate through Dagger's Factory interface. The constructor and
 * create only store the RemoteWorkManager provider; resolution is deferred to get(), which hands
 * the manager to newInstance for a direct constructor call. Each get() therefore creates a new
 * object, and any exception from the provider propagates unchanged.
 */
package app.brarivel.work;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnqueueStrapiContentUpdate_Factory implements Factory<EnqueueStrapiContentUpdate> {
  private final Provider<RemoteWorkManager> workManagerProvider;

  public EnqueueStrapiContentUpdate_Factory(Provider<RemoteWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueStrapiContentUpdate get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueStrapiContentUpdate_Factory create(
      Provider<RemoteWorkManager> workManagerProvider) {
    return new EnqueueStrapiContentUpdate_Factory(workManagerProvider);
  }

  public static EnqueueStrapiContentUpdate newInstance(RemoteWorkManager workManager) {
    return new EnqueueStrapiContentUpdate(workManager);
  }
}
