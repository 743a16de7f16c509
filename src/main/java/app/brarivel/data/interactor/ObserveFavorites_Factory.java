/*
 * Dagger factory for ObserveFavorites, which joins three collaborators: a StrapiDataSource, an
 * ObserveFavoriteMeditationIds and an ObserveSosSets. Each get() resolves the three providers in
 * that order and passes the results to the constructor through newInstance, so every request
 * builds a new ObserveFavorites.
 */
package app.brarivel.data.interactor;

import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.feature.meditation.ObserveFavoriteMeditationIds;
import app.brarivel.feature.meditation.sos.ObserveSosSets;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFavorites_Factory implements Factory<ObserveFavorites> {
  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  private final Provider<ObserveFavoriteMeditationIds> observeFavoriteMeditationIdsProvider;

  private final Provider<ObserveSosSets> observeSosSetsProvider;

  public ObserveFavorites_Factory(Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<ObserveFavoriteMeditationIds> observeFavoriteMeditationIdsProvider,
      Provider<ObserveSosSets> observeSosSetsProvider) {
    this.strapiDataSourceProvider = strapiDataSourceProvider;
    this.observeFavoriteMeditationIdsProvider = observeFavoriteMeditationIdsProvider;
    this.observeSosSetsProvider = observeSosSetsProvider;
  }

  @Override
  public ObserveFavorites get() {
    // Arguments are evaluated left to right, so the StrapiDataSource is obtained before the two
    // feature-level interactors; if any provider throws, no ObserveFavorites is built.
    return newInstance(strapiDataSourceProvider.get(), observeFavoriteMeditationIdsProvider.get(), observeSosSetsProvider.get());
  }

  public static ObserveFavorites_Factory create(
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<ObserveFavoriteMeditationIds> observeFavoriteMeditationIdsProvider,
      Provider<ObserveSosSets> observeSosSetsProvider) {
    return new ObserveFavorites_Factory(strapiDataSourceProvider, observeFavoriteMeditationIdsProvider, observeSosSetsProvider);
  }

  /**
   * The parameter order here must match the ObserveFavorites constructor; the two observer types
   * come from the meditation feature packages rather than from the data layer.
   */
  public static ObserveFavorites newInstance(StrapiDataSource strapiDataSource,
      ObserveFavoriteMeditationIds observeFavoriteMeditationIds, ObserveSosSets observeSosSets) {
    return new ObserveFavorites(strapiDataSource, observeFavoriteMeditationIds, observeSosSets);
  }
}
