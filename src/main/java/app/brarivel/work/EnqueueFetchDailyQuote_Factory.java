/*
 * Supplies EnqueueFetchDailyQuote instances to Dagger. The constructor and create store a
 * RemoteWorkManager provider, and each get() resolves it and passes the result to newInstance,
 * which calls the EnqueueFetchDailyQuote constructor. Nothing is cached here, so every get()
 * returns a new object.
 */
package app.brarivel.work;

import androidx.work.multiprocess.RemoteWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnqueueFetchDailyQuote_Factory implements Factory<EnqueueFetchDailyQuote> {
  private final Provider<RemoteWorkManager> workManagerProvider;

  public EnqueueFetchDailyQuote_Factory(Provider<RemoteWorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public EnqueueFetchDailyQuote get() {
    return newInstance(workManagerProvider.get());
  }

  public static EnqueueFetchDailyQuote_Factory create(
      Provider<RemoteWorkManager> workManagerProvider) {
    return new EnqueueFetchDailyQuote_Factory(workManagerProvider);
  }

  public static EnqueueFetchDailyQuote newInstance(RemoteWorkManager workManager) {
    return new EnqueueFetchDailyQuote(workManager);
  }
}
