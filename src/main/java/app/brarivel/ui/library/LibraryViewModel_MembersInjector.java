/*
 * Fills six dependency fields of an existing LibraryViewModel. The constructor and the equivalent
 * static create only keep the providers. injectMembers asks each provider once, first sending the
 * context through the shared base-view-model injector, then assigning the library repository,
 * subscriptions repository, storage data source and the two observer objects one after another.
 * Every subclass field is set by its own static method, so a caller holding a ready value can set
 * one field without going through the providers.
 */
package app.brarivel.ui.library;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.feature.library.ObserveMeditationsLibrary;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryViewModel_MembersInjector implements MembersInjector<LibraryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LibraryRepository> repositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<ObserveMeditationsLibrary> observeMeditationsLibraryProvider;

  private final Provider<ObserveHasSubscription> observeHasSubscriptionProvider;

  /**
   * No get() runs here, so a dependency is resolved each time injectMembers runs rather than once
   * when the injector is built.
   */
  public LibraryViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<LibraryRepository> repositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveMeditationsLibrary> observeMeditationsLibraryProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.observeMeditationsLibraryProvider = observeMeditationsLibraryProvider;
    this.observeHasSubscriptionProvider = observeHasSubscriptionProvider;
  }

  public static MembersInjector<LibraryViewModel> create(Provider<Context> contextProvider,
      Provider<LibraryRepository> repositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveMeditationsLibrary> observeMeditationsLibraryProvider,
      Provider<ObserveHasSubscription> observeHasSubscriptionProvider) {
    return new LibraryViewModel_MembersInjector(contextProvider, repositoryProvider, subscriptionsRepositoryProvider, storageDataSourceProvider, observeMeditationsLibraryProvider, observeHasSubscriptionProvider);
  }

  @Override
  public void injectMembers(LibraryViewModel instance) {
    // The base-class context field is assigned before any LibraryViewModel field, so it is in
    // place when the subclass fields are written.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectObserveMeditationsLibrary(instance, observeMeditationsLibraryProvider.get());
    // The calls run top to bottom with no null checks. A null from a provider is stored unchanged,
    // and an exception from a get() leaves the fields above set and those below unassigned.
    injectObserveHasSubscription(instance, observeHasSubscriptionProvider.get());
  }

  /**
   * The field is written directly with no check, so it must not be private. Calling this again
   * replaces the earlier value.
   */
  public static void injectRepository(LibraryViewModel instance, LibraryRepository repository) {
    instance.repository = repository;
  }

  public static void injectSubscriptionsRepository(LibraryViewModel instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectStorageDataSource(LibraryViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectObserveMeditationsLibrary(LibraryViewModel instance,
      ObserveMeditationsLibrary observeMeditationsLibrary) {
    instance.observeMeditationsLibrary = observeMeditationsLibrary;
  }

  public static void injectObserveHasSubscription(LibraryViewModel instance,
      ObserveHasSubscription observeHasSubscription) {
    instance.observeHasSubscription = observeHasSubscription;
  }
}
