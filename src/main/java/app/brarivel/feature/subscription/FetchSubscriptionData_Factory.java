/*
 * Builds FetchSubscriptionData for Dagger from a SubscriptionsRepository and a StorageDataSource.
 * Each get call asks both providers for a value, repository first and then storage, and passes
 * them to newInstance, which calls the constructor in that same order. The public constructor and
 * create are equivalent ways to make the factory, and neither touches the providers before get
 * runs.
 */
package app.brarivel.feature.subscription;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.SubscriptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchSubscriptionData_Factory implements Factory<FetchSubscriptionData> {
  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public FetchSubscriptionData_Factory(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public FetchSubscriptionData get() {
    // Both providers are resolved again on every call, so a new FetchSubscriptionData is built
    // each time even when its dependencies are shared.
    return newInstance(subscriptionsRepositoryProvider.get(), storageDataSourceProvider.get());
  }

  public static FetchSubscriptionData_Factory create(
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new FetchSubscriptionData_Factory(subscriptionsRepositoryProvider, storageDataSourceProvider);
  }

  // Argument order follows the FetchSubscriptionData constructor, and the two parameter types
  // differ, so a swapped order would fail to compile.
  public static FetchSubscriptionData newInstance(
      SubscriptionsRepository subscriptionsRepository, StorageDataSource storageDataSource) {
    return new FetchSubscriptionData(subscriptionsRepository, storageDataSource);
  }
}
