/*
 * Produces ObserveMeditationOfTheDay objects from two data sources, a storage one and a Strapi
 * one. Both providers are kept from construction. get() queries them in that order and passes the
 * results to newInstance, which runs the constructor with storage first and Strapi second.
 */
package app.brarivel.feature.meditation;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveMeditationOfTheDay_Factory implements Factory<ObserveMeditationOfTheDay> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public ObserveMeditationOfTheDay_Factory(Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public ObserveMeditationOfTheDay get() {
    // The argument order mirrors the constructor: storage before Strapi, the reverse of
    // ObserveReadyToStart_Factory, so keep it when editing.
    return newInstance(storageDataSourceProvider.get(), strapiDataSourceProvider.get());
  }

  public static ObserveMeditationOfTheDay_Factory create(
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new ObserveMeditationOfTheDay_Factory(storageDataSourceProvider, strapiDataSourceProvider);
  }

  public static ObserveMeditationOfTheDay newInstance(StorageDataSource storageDataSource,
      StrapiDataSource strapiDataSource) {
    return new ObserveMeditationOfTheDay(storageDataSource, strapiDataSource);
  }
}
