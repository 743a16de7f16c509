/*
 * Dagger factory that builds a FavoritesRepository from a UserRepository and a MutableSharedFlow
 * of Unit; get() resolves both providers in that order and passes them to the constructor.
 */
package app.brarivel.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FavoritesRepository_Factory implements Factory<FavoritesRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The flow carries only Unit values, so it can signal that something happened but carries no
   * data; whether other consumers share this flow instance depends on how the graph binds
   * MutableSharedFlow<Unit>.
   */
  private final Provider<MutableSharedFlow<Unit>> userUpdatesProvider;

  public FavoritesRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MutableSharedFlow<Unit>> userUpdatesProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userUpdatesProvider = userUpdatesProvider;
  }

  @Override
  public FavoritesRepository get() {
    return newInstance(userRepositoryProvider.get(), userUpdatesProvider.get());
  }

  public static FavoritesRepository_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<MutableSharedFlow<Unit>> userUpdatesProvider) {
    return new FavoritesRepository_Factory(userRepositoryProvider, userUpdatesProvider);
  }

  public static FavoritesRepository newInstance(UserRepository userRepository,
      MutableSharedFlow<Unit> userUpdates) {
    return new FavoritesRepository(userRepository, userUpdates);
  }
}
