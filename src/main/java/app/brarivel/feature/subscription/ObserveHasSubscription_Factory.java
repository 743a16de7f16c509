/*
 * Produces ObserveHasSubscription objects for Dagger from a StorageDataSource and a
 * SubscriptionsRepository. Storage comes first and the repository second, the reverse of the
 * FetchSubscriptionData factory, and newInstance forwards them to the constructor in that order.
 * The providers are stored at construction and read only inside get, so the factory can be built
 * before its dependencies are available.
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
public final class ObserveHasSubscription_Factory implements Factory<ObserveHasSubscription> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  public ObserveHasSubscription_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
  }

  @Override
  public ObserveHasSubscription get() {
    // Both providers are resolved again on each get, and nothing is cached, so the factory holds
    // no state beyond the two providers.
    return newInstance(storageDataSourceProvider.get(), subscriptionsRepositoryProvider.get());
  }

  public static ObserveHasSubscription_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider) {
    return new ObserveHasSubscription_Factory(storageDataSourceProvider, subscriptionsRepositoryProvider);
  }

  public static ObserveHasSubscription newInstance(StorageDataSource storageDataSource,
      SubscriptionsRepository subscriptionsRepository) {
    return new ObserveHasSubscription(storageDataSource, subscriptionsRepository);
  }
}
