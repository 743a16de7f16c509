/*
 * Sets a NewContentViewModel's repository, storage and subscription-check dependencies, plus the
 * Context it inherits, from providers fixed at construction. Each injectMembers call pulls one
 * value from each provider and writes it into the instance, starting with the base-class Context
 * and then the three fields declared on the view model itself. The static setters assign fields
 * directly, so renaming newContentRepository, storageDataSource or hasSubscription on the view
 * model, or making any of them private, breaks this class.
 */
package app.brarivel.ui.newcontent;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.NewContentRepository;
import app.brarivel.feature.subscription.HasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewContentViewModel_MembersInjector implements MembersInjector<NewContentViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<NewContentRepository> newContentRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  public NewContentViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<NewContentRepository> newContentRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.newContentRepositoryProvider = newContentRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
  }

  /**
   * create takes the same four providers in the same order as the constructor. Swapping two
   * arguments would not compile, because each provider has a distinct type argument.
   */
  public static MembersInjector<NewContentViewModel> create(Provider<Context> contextProvider,
      Provider<NewContentRepository> newContentRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    return new NewContentViewModel_MembersInjector(contextProvider, newContentRepositoryProvider, storageDataSourceProvider, hasSubscriptionProvider);
  }

  @Override
  public void injectMembers(NewContentViewModel instance) {
    // Calling injectMembers twice on one instance calls every get() again and overwrites all four
    // fields.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectNewContentRepository(instance, newContentRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectHasSubscription(instance, hasSubscriptionProvider.get());
  }

  public static void injectNewContentRepository(NewContentViewModel instance,
      NewContentRepository newContentRepository) {
    instance.newContentRepository = newContentRepository;
  }

  public static void injectStorageDataSource(NewContentViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectHasSubscription(NewContentViewModel instance,
      HasSubscription hasSubscription) {
    instance.hasSubscription = hasSubscription;
  }
}
