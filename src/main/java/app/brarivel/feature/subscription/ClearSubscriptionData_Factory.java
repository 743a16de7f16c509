/*
 * Builds ClearSubscriptionData objects for Dagger by taking a StorageDataSource from the held
 * provider each time get is called. The static newInstance does the same construction without a
 * provider, and create wraps a provider in a new factory.
 */
package app.brarivel.feature.subscription;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearSubscriptionData_Factory implements Factory<ClearSubscriptionData> {
  // Read once per get call, so whether instances share a StorageDataSource depends only on this
  // provider's scope.
  private final Provider<StorageDataSource> storageDataSourceProvider;

  public ClearSubscriptionData_Factory(Provider<StorageDataSource> storageDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public ClearSubscriptionData get() {
    return newInstance(storageDataSourceProvider.get());
  }

  public static ClearSubscriptionData_Factory create(Provider<StorageDataSource> storageDataSourceProvider) {
    return new ClearSubscriptionData_Factory(storageDataSourceProvider);
  }

  public static ClearSubscriptionData newInstance(StorageDataSource storageDataSource) {
    return new ClearSubscriptionData(storageDataSource);
  }
}
