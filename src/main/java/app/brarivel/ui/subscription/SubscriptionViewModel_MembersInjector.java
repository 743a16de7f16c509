/*
 * Supplies a SubscriptionViewModel with its dependencies after construction: a Context through the
 * BaseViewModel injector, then the subscriptions repository, storage data source, metrics
 * repository and GetProductSet interactor. Each of the five providers is called once per
 * injectMembers call. Each static inject method writes a single field, so a caller that already
 * holds a value can set that one field without touching the rest.
 */
package app.brarivel.ui.subscription;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.ui.subscription.interactors.GetProductSet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<GetProductSet> getProductSetProvider;

  public SubscriptionViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<GetProductSet> getProductSetProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.getProductSetProvider = getProductSetProvider;
  }

  public static MembersInjector<SubscriptionViewModel> create(
      Provider<Context> contextProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<GetProductSet> getProductSetProvider) {
    return new SubscriptionViewModel_MembersInjector(contextProvider, subscriptionsRepositoryProvider, storageDataSourceProvider, metricsRepositoryProvider, getProductSetProvider);
  }

  @Override
  public void injectMembers(SubscriptionViewModel instance) {
    // The base-class field comes first, so the Context is in place before any of the view model's
    // own fields are assigned.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    // The interactor comes from its provider like the others; if that provider builds a new
    // GetProductSet on each get, every injected view model receives its own instance.
    injectGetProductSet(instance, getProductSetProvider.get());
  }

  /**
   * These setters assign fields directly, so each target field must stay non-private and reachable
   * from this package; there is no null check, so a null from a provider is stored as is.
   */
  public static void injectSubscriptionsRepository(SubscriptionViewModel instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectStorageDataSource(SubscriptionViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectMetricsRepository(SubscriptionViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectGetProductSet(SubscriptionViewModel instance,
      GetProductSet getProductSet) {
    instance.getProductSet = getProductSet;
  }
}
