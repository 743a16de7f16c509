/*
 * Supplies SessionRatingRepository instances to Dagger. It stores a MetricsRepository provider and
 * a StorageDataSource provider, and get() reads both and passes them to newInstance, which calls
 * the SessionRatingRepository constructor. create() only wraps the providers.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRatingRepository_Factory implements Factory<SessionRatingRepository> {
  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public SessionRatingRepository_Factory(
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public SessionRatingRepository get() {
    return newInstance(metricsRepositoryProvider.get(), storageDataSourceProvider.get());
  }

  public static SessionRatingRepository_Factory create(
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new SessionRatingRepository_Factory(metricsRepositoryProvider, storageDataSourceProvider);
  }

  public static SessionRatingRepository newInstance(MetricsRepository metricsRepository,
      StorageDataSource storageDataSource) {
    // This constructor takes metrics first and storage second, the reverse of RatingRepository, so
    // any edit to either parameter list must keep this call in step with it.
    return new SessionRatingRepository(metricsRepository, storageDataSource);
  }
}
