/*
 * Supplies the player view model with its ten dependencies. Providers are kept from construction,
 * and each injectMembers call reads all ten once. The Context is passed to the base view model's
 * injector, and the other nine go to static setters that each write one field. The setters are
 * public, so a single field can also be set without going through providers.
 */
package app.brarivel.ui.player;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.DownloadsRepository;
import app.brarivel.data.repository.FavoritesRepository;
import app.brarivel.data.repository.ListenedActivityRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.PlayerRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.streak.IncrementStreakCount;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.work.EnqueueListenedIdsUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides its final providers, so one instance can inject any number of view
 * models.
 */
public final class PlayerViewModel_MembersInjector implements MembersInjector<PlayerViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<ListenedActivityRepository> listenedActivityRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<DownloadsRepository> downloadsRepositoryProvider;

  private final Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider;

  /**
   * Like every provider held here, this one is read once per injectMembers call.
   */
  private final Provider<IncrementStreakCount> incrementStreakCountProvider;

  /**
   * This only stores the ten providers. None is read until injectMembers, so building this
   * injector calls no get and creates no dependency.
   */
  public PlayerViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<IncrementStreakCount> incrementStreakCountProvider) {
    this.contextProvider = contextProvider;
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.listenedActivityRepositoryProvider = listenedActivityRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.enqueueListenedIdsUpdateProvider = enqueueListenedIdsUpdateProvider;
    this.incrementStreakCountProvider = incrementStreakCountProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Every parameter type differs, so a
   * misordered argument is a compile error rather than a silent mix-up.
   */
  public static MembersInjector<PlayerViewModel> create(Provider<Context> contextProvider,
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<ListenedActivityRepository> listenedActivityRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<IncrementStreakCount> incrementStreakCountProvider) {
    return new PlayerViewModel_MembersInjector(contextProvider, playerRepositoryProvider, metricsRepositoryProvider, listenedActivityRepositoryProvider, userRepositoryProvider, storageDataSourceProvider, favoritesRepositoryProvider, downloadsRepositoryProvider, enqueueListenedIdsUpdateProvider, incrementStreakCountProvider);
  }

  /**
   * There are ten get calls per injection. Injecting three view models reads each provider three
   * times, thirty calls in all, and whether the results are shared objects depends on each
   * provider's binding.
   */
  @Override
  public void injectMembers(PlayerViewModel instance) {
    // The inherited Context is set before any field of this class, then the fields follow in
    // declaration order.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectPlayerRepository(instance, playerRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectListenedActivityRepository(instance, listenedActivityRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectDownloadsRepository(instance, downloadsRepositoryProvider.get());
    // The last two values are written after the repositories and the storage source, so by then
    // every other field of this class is already set.
    injectEnqueueListenedIdsUpdate(instance, enqueueListenedIdsUpdateProvider.get());
    injectIncrementStreakCount(instance, incrementStreakCountProvider.get());
  }

  public static void injectPlayerRepository(PlayerViewModel instance,
      PlayerRepository playerRepository) {
    // This is a direct assignment, so the target field must be visible in this package. A null
    // instance throws NullPointerException, and a null value is stored unchecked.
    instance.playerRepository = playerRepository;
  }

  public static void injectMetricsRepository(PlayerViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectListenedActivityRepository(PlayerViewModel instance,
      ListenedActivityRepository listenedActivityRepository) {
    instance.listenedActivityRepository = listenedActivityRepository;
  }

  public static void injectUserRepository(PlayerViewModel instance,
      UserRepository userRepository) {
    // Like every setter here, this overwrites whatever the field held, so a repeat injection
    // replaces earlier values.
    instance.userRepository = userRepository;
  }

  public static void injectStorageDataSource(PlayerViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectFavoritesRepository(PlayerViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  public static void injectDownloadsRepository(PlayerViewModel instance,
      DownloadsRepository downloadsRepository) {
    instance.downloadsRepository = downloadsRepository;
  }

  public static void injectEnqueueListenedIdsUpdate(PlayerViewModel instance,
      EnqueueListenedIdsUpdate enqueueListenedIdsUpdate) {
    instance.enqueueListenedIdsUpdate = enqueueListenedIdsUpdate;
  }

  public static void injectIncrementStreakCount(PlayerViewModel instance,
      IncrementStreakCount incrementStreakCount) {
    // This is the final write. Once it returns, all ten fields that injectMembers covers are
    // assigned.
    instance.incrementStreakCount = incrementStreakCount;
  }
}
