/*
 * Completes an already built SleepViewModel by writing five dependencies into its fields: the
 * Context that BaseViewModel declares, then the library and subscriptions repositories and the
 * sleep-library and has-subscription observers. The constructor and create only store the five
 * providers, and no value is fetched until injectMembers runs. Each call to injectMembers calls
 * get() on each provider once for the instance passed in, so one injector can be reused across
 * view models.
 */
package app.brarivel.ui.sleep;

import android.content.Context;

import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.feature.sleep.ObserveSleepLibrary;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SleepViewModel_MembersInjector implements MembersInjector<SleepViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<ObserveSleepLibrary> observeSleepLibraryProvider;

  private final Provider<ObserveHasSubscription> observeHasSubscriptionProvider;

  /**
   * Providers are stored without null checks, so a missing provider only shows up as an exception
   * when injectMembers calls get() on it.
   */
  public SleepViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ObserveSleepLibrary> observeSleepLibraryProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.observeSleepLibraryProvider = observeSleepLibraryProvider;
    this.observeHasSubscriptionProvider = observeHasSubscriptionProvider;
  }

  public static MembersInjector<SleepViewModel> create(Provider<Context> contextProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ObserveSleepLibrary> observeSleepLibraryProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    return new SleepViewModel_MembersInjector(contextProvider, libraryRepositoryProvider, subscriptionsRepositoryProvider, observeSleepLibraryProvider, observeHasSubscriptionProvider);
  }

  @Override
  public void injectMembers(SleepViewModel instance) {
    // Context goes in first through the base class's injector, so BaseViewModel's field is set
    // before any subclass field; the other four follow in declaration order.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectObserveSleepLibrary(instance, observeSleepLibraryProvider.get());
    injectObserveHasSubscription(instance, observeHasSubscriptionProvider.get());
  }

  /**
   * Each static setter writes straight into the view model's field, which must therefore stay
   * non-private and visible in this package. The setters can also be called on their own, the way
   * injectMembers reuses BaseViewModel's injectContext.
   */
  public static void injectLibraryRepository(SleepViewModel instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  public static void injectSubscriptionsRepository(SleepViewModel instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectObserveSleepLibrary(SleepViewModel instance,
      ObserveSleepLibrary observeSleepLibrary) {
    instance.observeSleepLibrary = observeSleepLibrary;
  }

  public static void injectObserveHasSubscription(SleepViewModel instance,
      ObserveHasSubscription observeHasSubscription) {
    instance.observeHasSubscription = observeHasSubscription;
  }
}
