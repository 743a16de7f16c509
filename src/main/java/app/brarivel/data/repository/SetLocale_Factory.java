/*
 * Supplies SetLocale objects to Dagger from a Context provider and a StorageDataSource provider.
 * get() reads both providers on each call and passes the results to newInstance, which constructs
 * a new SetLocale. create() only wraps the providers.
 */
package app.brarivel.data.repository;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLocale_Factory implements Factory<SetLocale> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public SetLocale_Factory(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.contextProvider = contextProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public SetLocale get() {
    return newInstance(contextProvider.get(), storageDataSourceProvider.get());
  }

  public static SetLocale_Factory create(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new SetLocale_Factory(contextProvider, storageDataSourceProvider);
  }

  /**
   * Because it is static, a caller that already holds a Context and a StorageDataSource can build
   * a SetLocale without any provider.
   */
  public static SetLocale newInstance(Context context, StorageDataSource storageDataSource) {
    return new SetLocale(context, storageDataSource);
  }
}
