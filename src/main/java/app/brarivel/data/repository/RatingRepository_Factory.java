/*
 * Supplies RatingRepository instances to Dagger from a StorageDataSource provider and a
 * MetricsRepository provider. get() takes one value from each provider in field order and passes
 * them to newInstance, the only place here that calls the RatingRepository constructor. create()
 * just wraps the two providers.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingRepository_Factory implements Factory<RatingRepository> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public RatingRepository_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  @Override
  public RatingRepository get() {
    return newInstance(storageDataSourceProvider.get(), metricsRepositoryProvider.get());
  }

  public static RatingRepository_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new RatingRepository_Factory(storageDataSourceProvider, metricsRepositoryProvider);
  }

  public static RatingRepository newInstance(StorageDataSource storageDataSource,
      MetricsRepository metricsRepository) {
    // Arguments reach the constructor as storage first, then metrics. The two have different
    // types, so swapping them fails to compile.
    return new RatingRepository(storageDataSource, metricsRepository);
  }
}
