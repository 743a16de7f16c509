/*
 * Fills the dependency fields of a MainViewModel that has already been created. The constructor
 * and create keep six providers, and nothing is fetched until injectMembers runs. injectMembers
 * sends the context through the shared base-view-model injector first. It then assigns the library
 * repository, new-content repository, subscription check, storage data source and sleep-library
 * observer in that order, each via its own static method. Those methods can also be called alone
 * to set a single field.
 */
package app.brarivel.ui.main;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.NewContentRepository;
import app.brarivel.feature.sleep.ObserveSleepLibraryHasNewContent;
import app.brarivel.feature.subscription.HasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<NewContentRepository> newContentRepositoryProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<ObserveSleepLibraryHasNewContent> observeSleepLibraryHasNewContentProvider;

  public MainViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<NewContentRepository> newContentRepositoryProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveSleepLibraryHasNewContent> observeSleepLibraryHasNewContentProvider) {
    // Only the providers are stored, so creating this injector does not resolve any dependency.
    this.contextProvider = contextProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.newContentRepositoryProvider = newContentRepositoryProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.observeSleepLibraryHasNewContentProvider = observeSleepLibraryHasNewContentProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Context> contextProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<NewContentRepository> newContentRepositoryProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<ObserveSleepLibraryHasNewContent> observeSleepLibraryHasNewContentProvider) {
    return new MainViewModel_MembersInjector(contextProvider, libraryRepositoryProvider, newContentRepositoryProvider, hasSubscriptionProvider, storageDataSourceProvider, observeSleepLibraryHasNewContentProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    // The context belongs to the base class and is set before any MainViewModel field.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectNewContentRepository(instance, newContentRepositoryProvider.get());
    injectHasSubscription(instance, hasSubscriptionProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    // No null checks are made, so a null from a provider is stored unchanged. If a get() throws,
    // the fields assigned above remain and those below stay unset.
    injectObserveSleepLibraryHasNewContent(instance, observeSleepLibraryHasNewContentProvider.get());
  }

  public static void injectLibraryRepository(MainViewModel instance,
      LibraryRepository libraryRepository) {
    // The static setters assign fields directly, so those fields must not be private. A repeat
    // call overwrites the earlier value.
    instance.libraryRepository = libraryRepository;
  }

  public static void injectNewContentRepository(MainViewModel instance,
      NewContentRepository newContentRepository) {
    instance.newContentRepository = newContentRepository;
  }

  public static void injectHasSubscription(MainViewModel instance,
      HasSubscription hasSubscription) {
    instance.hasSubscription = hasSubscription;
  }

  public static void injectStorageDataSource(MainViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectObserveSleepLibraryHasNewContent(MainViewModel instance,
      ObserveSleepLibraryHasNewContent observeSleepLibraryHasNewContent) {
    instance.observeSleepLibraryHasNewContent = observeSleepLibraryHasNewContent;
  }
}
