/*
 * Fills the fourteen injectable fields of an already-built ForYouViewModel. The first is the
 * context on its base view model class. The rest are thirteen repositories, data sources and
 * observe or enqueue objects on the view model itself. Each field has its own Provider, stored at
 * construction and left unused until injectMembers. injectMembers calls each provider's get()
 * exactly once, in declaration order, and passes the value to a matching public static setter.
 * That makes fourteen get() calls per injection, and those setters can also be called one by one.
 */
package app.brarivel.ui.foryou;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.interactor.GetUserCountOverall;
import app.brarivel.data.interactor.ObserveFavorites;
import app.brarivel.data.repository.FavoritesRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.meditation.ObserveMeditationOfTheDay;
import app.brarivel.feature.meditation.ObserveMeditationsNew;
import app.brarivel.feature.meditation.ObserveRecentMeditations;
import app.brarivel.feature.meditation.ObserveRecommendedMeditations;
import app.brarivel.feature.meditation.sos.ObserveSosSets;
import app.brarivel.feature.meditation.start.ObserveReadyToStart;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.work.EnqueueListenedIdsUpdate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForYouViewModel_MembersInjector implements MembersInjector<ForYouViewModel> {
  /**
   * Every provider field is final and set once in the constructor. The injector keeps only
   * providers and never caches the values they return.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetUserCountOverall> getUserCountOverallProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<ObserveSosSets> observeSosSetsProvider;

  private final Provider<ObserveMeditationOfTheDay> observeMeditationOfTheDayProvider;

  private final Provider<ObserveReadyToStart> observeReadyToStartProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<ObserveMeditationsNew> observeMeditationsNewProvider;

  private final Provider<ObserveRecommendedMeditations> observeRecommendedMeditationsProvider;

  private final Provider<ObserveRecentMeditations> observeRecentMeditationsProvider;

  private final Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider;

  private final Provider<ObserveFavorites> observeFavoritesProvider;

  private final Provider<ObserveHasSubscription> observeHasSubscriptionProvider;

  /**
   * The parameters are in the same order as the fields and are copied straight across without null
   * checks. A null provider only fails later, when injectMembers calls get() on it.
   */
  public ForYouViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserCountOverall> getUserCountOverallProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveSosSets> observeSosSetsProvider,
      Provider<ObserveMeditationOfTheDay> observeMeditationOfTheDayProvider,
      Provider<ObserveReadyToStart> observeReadyToStartProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ObserveMeditationsNew> observeMeditationsNewProvider,
      Provider<ObserveRecommendedMeditations> observeRecommendedMeditationsProvider,
      Provider<ObserveRecentMeditations> observeRecentMeditationsProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<ObserveFavorites> observeFavoritesProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getUserCountOverallProvider = getUserCountOverallProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.observeSosSetsProvider = observeSosSetsProvider;
    this.observeMeditationOfTheDayProvider = observeMeditationOfTheDayProvider;
    this.observeReadyToStartProvider = observeReadyToStartProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.observeMeditationsNewProvider = observeMeditationsNewProvider;
    this.observeRecommendedMeditationsProvider = observeRecommendedMeditationsProvider;
    this.observeRecentMeditationsProvider = observeRecentMeditationsProvider;
    this.enqueueListenedIdsUpdateProvider = enqueueListenedIdsUpdateProvider;
    this.observeFavoritesProvider = observeFavoritesProvider;
    this.observeHasSubscriptionProvider = observeHasSubscriptionProvider;
  }

  public static MembersInjector<ForYouViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetUserCountOverall> getUserCountOverallProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveSosSets> observeSosSetsProvider,
      Provider<ObserveMeditationOfTheDay> observeMeditationOfTheDayProvider,
      Provider<ObserveReadyToStart> observeReadyToStartProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<ObserveMeditationsNew> observeMeditationsNewProvider,
      Provider<ObserveRecommendedMeditations> observeRecommendedMeditationsProvider,
      Provider<ObserveRecentMeditations> observeRecentMeditationsProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<ObserveFavorites> observeFavoritesProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    // The fourteen providers are passed positionally. Each has a distinct type argument, so
    // putting two in the wrong slot is a compile error rather than a silent mix-up.
    return new ForYouViewModel_MembersInjector(contextProvider, userRepositoryProvider, getUserCountOverallProvider, storageDataSourceProvider, observeSosSetsProvider, observeMeditationOfTheDayProvider, observeReadyToStartProvider, favoritesRepositoryProvider, observeMeditationsNewProvider, observeRecommendedMeditationsProvider, observeRecentMeditationsProvider, enqueueListenedIdsUpdateProvider, observeFavoritesProvider, observeHasSubscriptionProvider);
  }

  @Override
  public void injectMembers(ForYouViewModel instance) {
    // The base-class context comes first and the subclass fields follow in declaration order. The
    // order matters only if a provider's get() throws. In that case the fields set before it
    // remain set, and the later ones keep whatever values they held.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGetUserCountOverall(instance, getUserCountOverallProvider.get());
    // ForYouFragment also receives a StorageDataSource from its own provider. Whether the fragment
    // and this view model get the same object depends on how that type is bound, not on this
    // class.
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectObserveSosSets(instance, observeSosSetsProvider.get());
    injectObserveMeditationOfTheDay(instance, observeMeditationOfTheDayProvider.get());
    injectObserveReadyToStart(instance, observeReadyToStartProvider.get());
    // FavoritesRepository and ObserveFavorites come from separate providers and are set
    // independently. Neither is derived from the other here.
    injectFavoritesRepository(instance, favoritesRepositoryProvider.get());
    injectObserveMeditationsNew(instance, observeMeditationsNewProvider.get());
    injectObserveRecommendedMeditations(instance, observeRecommendedMeditationsProvider.get());
    injectObserveRecentMeditations(instance, observeRecentMeditationsProvider.get());
    // This only stores the EnqueueListenedIdsUpdate object. Nothing is enqueued during injection.
    injectEnqueueListenedIdsUpdate(instance, enqueueListenedIdsUpdateProvider.get());
    injectObserveFavorites(instance, observeFavoritesProvider.get());
    // This is the last setter called. Once injectMembers returns without an exception, all
    // fourteen fields hold the values their providers gave.
    injectObserveHasSubscription(instance, observeHasSubscriptionProvider.get());
  }

  public static void injectUserRepository(ForYouViewModel instance,
      UserRepository userRepository) {
    // Like every setter below, this writes the field directly. The field must therefore be visible
    // to this class in the shared package. A null value is accepted, while a null instance throws
    // NullPointerException.
    instance.userRepository = userRepository;
  }

  public static void injectGetUserCountOverall(ForYouViewModel instance,
      GetUserCountOverall getUserCountOverall) {
    instance.getUserCountOverall = getUserCountOverall;
  }

  public static void injectStorageDataSource(ForYouViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectObserveSosSets(ForYouViewModel instance,
      ObserveSosSets observeSosSets) {
    // This can be called alone, without injectMembers, to replace only this field, for example
    // with a different ObserveSosSets. The other fields are left as they were.
    instance.observeSosSets = observeSosSets;
  }

  public static void injectObserveMeditationOfTheDay(ForYouViewModel instance,
      ObserveMeditationOfTheDay observeMeditationOfTheDay) {
    instance.observeMeditationOfTheDay = observeMeditationOfTheDay;
  }

  public static void injectObserveReadyToStart(ForYouViewModel instance,
      ObserveReadyToStart observeReadyToStart) {
    instance.observeReadyToStart = observeReadyToStart;
  }

  public static void injectFavoritesRepository(ForYouViewModel instance,
      FavoritesRepository favoritesRepository) {
    // This overwrites any value already in the field. Calling it again after injectMembers
    // replaces the provider's value.
    instance.favoritesRepository = favoritesRepository;
  }

  public static void injectObserveMeditationsNew(ForYouViewModel instance,
      ObserveMeditationsNew observeMeditationsNew) {
    instance.observeMeditationsNew = observeMeditationsNew;
  }

  public static void injectObserveRecommendedMeditations(ForYouViewModel instance,
      ObserveRecommendedMeditations observeRecommendedMeditations) {
    instance.observeRecommendedMeditations = observeRecommendedMeditations;
  }

  public static void injectObserveRecentMeditations(ForYouViewModel instance,
      ObserveRecentMeditations observeRecentMeditations) {
    instance.observeRecentMeditations = observeRecentMeditations;
  }

  public static void injectEnqueueListenedIdsUpdate(ForYouViewModel instance,
      EnqueueListenedIdsUpdate enqueueListenedIdsUpdate) {
    // The setter only assigns and never calls the object. Any work it schedules happens later, in
    // view model code that uses the field.
    instance.enqueueListenedIdsUpdate = enqueueListenedIdsUpdate;
  }

  public static void injectObserveFavorites(ForYouViewModel instance,
      ObserveFavorites observeFavorites) {
    instance.observeFavorites = observeFavorites;
  }

  public static void injectObserveHasSubscription(ForYouViewModel instance,
      ObserveHasSubscription observeHasSubscription) {
    // The last of the fourteen setters. A field added to the view model would need its own
    // provider and constructor slot, a line in injectMembers, and a setter like this one.
    instance.observeHasSubscription = observeHasSubscription;
  }
}
