/*
 * Dagger factory that builds a ListenedActivityRepository around a UserRepository; get() pulls the
 * UserRepository from its provider each time, and MoodTrackerRepository_Factory takes a provider
 * of ListenedActivityRepository, so this factory can supply it.
 */
package app.brarivel.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListenedActivityRepository_Factory implements Factory<ListenedActivityRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ListenedActivityRepository_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ListenedActivityRepository get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ListenedActivityRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new ListenedActivityRepository_Factory(userRepositoryProvider);
  }

  public static ListenedActivityRepository newInstance(UserRepository userRepository) {
    return new ListenedActivityRepository(userRepository);
  }
}
