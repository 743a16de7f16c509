/*
 * Builds ObserveRecommendedMeditations objects from a storage data source and a Strapi data
 * source. The two providers are stored at construction and queried only inside get(). get() passes
 * storage then Strapi to newInstance, and from there they reach the constructor.
 */
package app.brarivel.feature.meditation;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveRecommendedMeditations_Factory implements Factory<ObserveRecommendedMeditations> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveRecommendedMeditations_Factory(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveRecommendedMeditations get() {
    // Each call returns a new object. The two data sources it gets depend on the providers' own
    // scoping, not on this factory.
    return newInstance(storageDataSourceProvider.get(), strapiDataSourceProvider.get());
  }

  public static ObserveRecommendedMeditations_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveRecommendedMeditations_Factory(storageDataSourceProvider, strapiDataSourceProvider);
  }

  public static ObserveRecommendedMeditations newInstance(StorageDataSource storageDataSource,
      StrapiDataSource strapiDataSource) {
    return new ObserveRecommendedMeditations(storageDataSource, strapiDataSource);
  }
}
