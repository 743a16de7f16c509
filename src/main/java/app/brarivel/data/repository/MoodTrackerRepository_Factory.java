/*
 * Dagger factory that builds a MoodTrackerRepository from a UserRepository, a
 * ListenedActivityRepository and a StrapiDataSource. Each get() resolves the three providers in
 * that order and hands the results to the constructor through newInstance.
 */
package app.brarivel.data.repository;

import app.brarivel.data.datasource.StrapiDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoodTrackerRepository_Factory implements Factory<MoodTrackerRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Because ListenedActivityRepository is itself built from a UserRepository, a
   * MoodTrackerRepository can reach user data both directly and through this dependency; whether
   * both paths hold one UserRepository depends on the provider bindings.
   */
  private final Provider<ListenedActivityRepository> listenedActivityRepositoryProvider;

  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  public MoodTrackerRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.listenedActivityRepositoryProvider = listenedActivityRepositoryProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
  }

  @Override
  public MoodTrackerRepository get() {
    // Provider calls run left to right on every call, so if an earlier provider throws, the later
    // ones are never asked.
    return newInstance(userRepositoryProvider.get(), listenedActivityRepositoryProvider.get(), strapiDataSourceProvider.get());
  }

  public static MoodTrackerRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider) {
    return new MoodTrackerRepository_Factory(userRepositoryProvider, listenedActivityRepositoryProvider, strapiDataSourceProvider);
  }

  public static MoodTrackerRepository newInstance(UserRepository userRepository,
      ListenedActivityRepository listenedActivityRepository, StrapiDataSource strapiDataSource) {
    return new MoodTrackerRepository(userRepository, listenedActivityRepository, strapiDataSource);
  }
}
