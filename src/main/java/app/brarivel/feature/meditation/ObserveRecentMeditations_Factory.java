/*
 * Assembles ObserveRecentMeditations from three dependencies: the Strapi and storage data sources
 * and an ObserveSosSets from the sos package. On each get() call the three providers are queried
 * in declaration order. Their values go to newInstance, which passes them to the constructor in
 * the same order.
 */
package app.brarivel.feature.meditation;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.feature.meditation.sos.ObserveSosSets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveRecentMeditations_Factory implements Factory<ObserveRecentMeditations> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  /**
   * Holds a use case rather than a data source, so building this object also fetches an
   * ObserveSosSets through this provider.
   */
  private final Provider<ObserveSosSets> observeSosSetsProvider;

  public ObserveRecentMeditations_Factory(Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveSosSets> observeSosSetsProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.observeSosSetsProvider = observeSosSetsProvider;
  }

  @Override
  public ObserveRecentMeditations get() {
    return newInstance(strapiDataSourceProvider.get(), storageDataSourceProvider.get(), observeSosSetsProvider.get());
  }

  public static ObserveRecentMeditations_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveSosSets> observeSosSetsProvider) {
    return new ObserveRecentMeditations_Factory(strapiDataSourceProvider, storageDataSourceProvider, observeSosSetsProvider);
  }

  /**
   * The order here is Strapi, storage, then SOS sets. It differs from
   * ObserveRecommendedMeditations, which takes storage first.
   */
  public static ObserveRecentMeditations newInstance(StrapiDataSource strapiDataSource,
      StorageDataSource storageDataSource, ObserveSosSets observeSosSets) {
    return new ObserveRecentMeditations(strapiDataSource, storageDataSource, observeSosSets);
  }
}
