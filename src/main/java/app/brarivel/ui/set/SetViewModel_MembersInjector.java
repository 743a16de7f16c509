/*
 * Fills twelve dependencies into a SetViewModel after it is built: a Context routed through
 * BaseViewModel_MembersInjector, then eleven fields. Those fields hold the subscriptions, metrics,
 * storage, library, favorites, user and downloads dependencies, plus ObserveListenedIds,
 * ObserveFavoriteMeditationIds, ObserveYouMayAlsoLike and ObserveHasSubscription. The constructor
 * and create only store the twelve Providers, and injectMembers asks each for one value per call
 * and hands it to a matching static setter. Those setters keep no state, so each can also set its
 * single field on its own.
 */
package app.brarivel.ui.set;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.interactor.ObserveYouMayAlsoLike;
import app.brarivel.data.repository.DownloadsRepository;
import app.brarivel.data.repository.FavoritesRepository;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.meditation.ObserveFavoriteMeditationIds;
import app.brarivel.feature.meditation.ObserveListenedIds;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetViewModel_MembersInjector implements MembersInjector<SetViewModel> {
  /**
   * This Provider supplies the Context. Unlike the other eleven, it has no setter in this class
   * and its value is passed to BaseViewModel_MembersInjector instead.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadsRepository> downloadsRepositoryProvider;

  /**
   * The four Observe Providers from here on hand over objects from the data.interactor,
   * feature.meditation and feature.subscription packages rather than repositories. They are stored
   * and injected exactly like the repository Providers above.
   */
  private final Provider<ObserveListenedIds> observeListenedIdsProvider;

  private final Provider<ObserveFavoriteMeditationIds> observeFavoriteMeditationIdsProvider;

  private final Provider<ObserveYouMayAlsoLike> observeYouMayAlsoLikeProvider;

  private final Provider<ObserveHasSubscription> observeHasSubscriptionProvider;

  /**
   * Parameters are positional and must line up with the fields. Every Provider has a distinct type
   * argument, so passing two of them in swapped order fails to compile instead of crossing wires
   * at runtime.
   */
  public SetViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<ObserveListenedIds> observeListenedIdsProvider,
      Provider<ObserveFavoriteMeditationIds> observeFavoriteMeditationIdsProvider,
      Provider<ObserveYouMayAlsoLike> observeYouMayAlsoLikeProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadsRepositoryProvider = downloadsRepositoryProvider;
    this.observeListenedIdsProvider = observeListenedIdsProvider;
    this.observeFavoriteMeditationIdsProvider = observeFavoriteMeditationIdsProvider;
    this.observeYouMayAlsoLikeProvider = observeYouMayAlsoLikeProvider;
    this.observeHasSubscriptionProvider = observeHasSubscriptionProvider;
  }

  /**
   * Takes the same twelve parameters in the same order as the constructor and returns the injector
   * typed as MembersInjector<SetViewModel>. Adding a dependency means extending both signatures,
   * the field list and injectMembers together.
   */
  public static MembersInjector<SetViewModel> create(Provider<Context> contextProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadsRepository> downloadsRepositoryProvider,
      Provider<ObserveListenedIds> observeListenedIdsProvider,
      Provider<ObserveFavoriteMeditationIds> observeFavoriteMeditationIdsProvider,
      Provider<ObserveYouMayAlsoLike> observeYouMayAlsoLikeProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    return new SetViewModel_MembersInjector(contextProvider, subscriptionsRepositoryProvider, metricsRepositoryProvider, storageDataSourceProvider, libraryRepositoryProvider, favoritesRepositoryProvider, userRepositoryProvider, downloadsRepositoryProvider, observeListenedIdsProvider, observeFavoriteMeditationIdsProvider, observeYouMayAlsoLikeProvider, observeHasSubscriptionProvider);
  }

  @Override
  public void injectMembers(SetViewModel instance) {
    // Runs in field order with the base context first, and each get() happens once per call. A
    // Provider that throws stops injection there: earlier fields are already set, and later ones
    // stay untouched, keeping their defaults or values from a previous injection.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDownloadsRepository(instance, downloadsRepositoryProvider.get());
    // The four observer objects are fetched after every repository-type dependency. Reordering
    // these calls changes only the order in which the Providers run.
    injectObserveListenedIds(instance, observeListenedIdsProvider.get());
    injectObserveFavoriteMeditationIds(instance, observeFavoriteMeditationIdsProvider.get());
    injectObserveYouMayAlsoLike(instance, observeYouMayAlsoLikeProvider.get());
    injectObserveHasSubscription(instance, observeHasSubscriptionProvider.get());
  }

  public static void injectSubscriptionsRepository(SetViewModel instance,
      SubscriptionsRepository subscriptionsRepository) {
    // Each setter below does one unchecked field write, so a null argument is stored and a second
    // call overwrites the first value. The SetViewModel fields must be visible in package
    // app.brarivel.ui.set for these writes to compile.
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectMetricsRepository(SetViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectStorageDataSource(SetViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectLibraryRepository(SetViewModel instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  public static void injectFavoritesRepository(SetViewModel instance,
      FavoritesRepository favoritesRepository) {
    instance.favoritesRepository = favoritesRepository;
  }

  public static void injectUserRepository(SetViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDownloadsRepository(SetViewModel instance,
      DownloadsRepository downloadsRepository) {
    instance.downloadsRepository = downloadsRepository;
  }

  public static void injectObserveListenedIds(SetViewModel instance,
      ObserveListenedIds observeListenedIds) {
    instance.observeListenedIds = observeListenedIds;
  }

  public static void injectObserveFavoriteMeditationIds(SetViewModel instance,
      ObserveFavoriteMeditationIds observeFavoriteMeditationIds) {
    instance.observeFavoriteMeditationIds = observeFavoriteMeditationIds;
  }

  public static void injectObserveYouMayAlsoLike(SetViewModel instance,
      ObserveYouMayAlsoLike observeYouMayAlsoLike) {
    instance.observeYouMayAlsoLike = observeYouMayAlsoLike;
  }

  public static void injectObserveHasSubscription(SetViewModel instance,
      ObserveHasSubscription observeHasSubscription) {
    // This is the last setter in the injectMembers sequence; once it returns, all twelve
    // dependencies have been handed over.
    instance.observeHasSubscription = observeHasSubscription;
  }
}
