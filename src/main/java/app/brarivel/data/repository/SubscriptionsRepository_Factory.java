/*
 * Supplies SubscriptionsRepository instances to Dagger from three providers: StorageDataSource,
 * Context and MetricsRepository. get() reads each provider once per call and forwards the values
 * to newInstance, which calls the SubscriptionsRepository constructor. create() builds a factory
 * around the same providers. Nothing besides the providers is kept, so each get() yields a new
 * repository.
 */
package app.brarivel.data.repository;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsRepository_Factory implements Factory<SubscriptionsRepository> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public SubscriptionsRepository_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<Context> contextProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.contextProvider = contextProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // The order is storage, context, metrics, matching both the constructor and the fields.
    // Context sits in the middle here, unlike in RemindersRepository_Factory.
    return newInstance(storageDataSourceProvider.get(), contextProvider.get(), metricsRepositoryProvider.get());
  }

  public static SubscriptionsRepository_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider, Provider<Context> contextProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new SubscriptionsRepository_Factory(storageDataSourceProvider, contextProvider, metricsRepositoryProvider);
  }

  public static SubscriptionsRepository newInstance(StorageDataSource storageDataSource,
      Context context, MetricsRepository metricsRepository) {
    return new SubscriptionsRepository(storageDataSource, context, metricsRepository);
  }
}
