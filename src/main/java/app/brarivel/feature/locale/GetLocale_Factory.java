/*
 * Builds GetLocale objects for Dagger, each holding the StorageDataSource that the provider
 * returns at the moment get() is called. The static newInstance skips the provider for callers
 * that already have a data source.
 */
package app.brarivel.feature.locale;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocale_Factory implements Factory<GetLocale> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  public GetLocale_Factory(Provider<StorageDataSource> storageDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public GetLocale get() {
    // A new GetLocale is built on every call, with no caching in this factory.
    return newInstance(storageDataSourceProvider.get());
  }

  public static GetLocale_Factory create(Provider<StorageDataSource> storageDataSourceProvider) {
    return new GetLocale_Factory(storageDataSourceProvider);
  }

  public static GetLocale newInstance(StorageDataSource storageDataSource) {
    return new GetLocale(storageDataSource);
  }
}
