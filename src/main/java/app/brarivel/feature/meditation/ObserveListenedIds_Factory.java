/*
 * Creates ObserveListenedIds objects that need a storage data source. get() reads the provider
 * stored at construction and forwards the value to newInstance, which calls the constructor.
 */
package app.brarivel.feature.meditation;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveListenedIds_Factory implements Factory<ObserveListenedIds> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  public ObserveListenedIds_Factory(Provider<StorageDataSource> storageDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public ObserveListenedIds get() {
    return newInstance(storageDataSourceProvider.get());
  }

  public static ObserveListenedIds_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new ObserveListenedIds_Factory(storageDataSourceProvider);
  }

  /**
   * Takes the dependency directly, so it can build the object without any provider.
   */
  public static ObserveListenedIds newInstance(StorageDataSource storageDataSource) {
    return new ObserveListenedIds(storageDataSource);
  }
}
