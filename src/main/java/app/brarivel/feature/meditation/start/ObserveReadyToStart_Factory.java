/*
 * Produces ObserveReadyToStart objects from the Strapi and storage data sources. The constructor
 * saves the providers, and get() reads them, Strapi first. The values pass through newInstance to
 * the constructor.
 */
package app.brarivel.feature.meditation.start;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveReadyToStart_Factory implements Factory<ObserveReadyToStart> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public ObserveReadyToStart_Factory(Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  @Override
  public ObserveReadyToStart get() {
    // Strapi comes before storage here, unlike ObserveMeditationOfTheDay_Factory; newInstance and
    // the constructor expect this order.
    return newInstance(strapiDataSourceProvider.get(), storageDataSourceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it returns a new factory each time rather than a shared
   * one.
   */
  public static ObserveReadyToStart_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new ObserveReadyToStart_Factory(strapiDataSourceProvider, storageDataSourceProvider);
  }

  public static ObserveReadyToStart newInstance(StrapiDataSource strapiDataSource,
      StorageDataSource storageDataSource) {
    return new ObserveReadyToStart(strapiDataSource, storageDataSource);
  }
}
