/*
 * Supplies ObserveFavoriteMeditationIds objects to Dagger. On each get() call it reads one
 * FavoritesRepository from the stored provider and hands it through newInstance to the
 * constructor.
 */
package app.brarivel.feature.meditation;

import app.brarivel.data.repository.FavoritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveFavoriteMeditationIds_Factory implements Factory<ObserveFavoriteMeditationIds> {
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  public ObserveFavoriteMeditationIds_Factory(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public ObserveFavoriteMeditationIds get() {
    // The repository is fetched on every call, so whether two instances share one repository
    // depends on how that provider is scoped.
    return newInstance(favoritesRepositoryProvider.get());
  }

  public static ObserveFavoriteMeditationIds_Factory create(
      Provider<FavoritesRepository> favoritesRepositoryProvider) {
    return new ObserveFavoriteMeditationIds_Factory(favoritesRepositoryProvider);
  }

  public static ObserveFavoriteMeditationIds newInstance(
      FavoritesRepository favoritesRepository) {
    return new ObserveFavoriteMeditationIds(favoritesRepository);
  }
}
