/*
 * Fills the injected fields of a MusicViewModel from four Dagger providers. The constructor and
 * create store the providers. injectMembers then calls get() on each provider once per call, in a
 * fixed order: the Context goes in through BaseViewModel_MembersInjector first, then the
 * repository and the two observe use cases through this class's static setters. The static setters
 * write straight to the target's fields, so those fields must not be private. Code that already
 * holds a value can call a setter on its own without building the injector.
 */
package app.brarivel.ui.music;

import android.content.Context;

import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.feature.music.ObserveMusicCollection;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicViewModel_MembersInjector implements MembersInjector<MusicViewModel> {
  /**
   * Each provider is stored as given, with no null check. A null provider only fails, with a
   * NullPointerException, when injectMembers reaches its get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<ObserveMusicCollection> observeMusicCollectionProvider;

  private final Provider<ObserveHasSubscription> observeHasSubscriptionProvider;

  public MusicViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ObserveMusicCollection> observeMusicCollectionProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.observeMusicCollectionProvider = observeMusicCollectionProvider;
    this.observeHasSubscriptionProvider = observeHasSubscriptionProvider;
  }

  public static MembersInjector<MusicViewModel> create(Provider<Context> contextProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<ObserveMusicCollection> observeMusicCollectionProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    return new MusicViewModel_MembersInjector(contextProvider, subscriptionsRepositoryProvider, observeMusicCollectionProvider, observeHasSubscriptionProvider);
  }

  @Override
  public void injectMembers(MusicViewModel instance) {
    // The base-class Context is set first, so the parent's field is assigned before this class's
    // own three fields.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectObserveMusicCollection(instance, observeMusicCollectionProvider.get());
    injectObserveHasSubscription(instance, observeHasSubscriptionProvider.get());
  }

  public static void injectSubscriptionsRepository(MusicViewModel instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectObserveMusicCollection(MusicViewModel instance,
      ObserveMusicCollection observeMusicCollection) {
    instance.observeMusicCollection = observeMusicCollection;
  }

  public static void injectObserveHasSubscription(MusicViewModel instance,
      ObserveHasSubscription observeHasSubscription) {
    instance.observeHasSubscription = observeHasSubscription;
  }
}
