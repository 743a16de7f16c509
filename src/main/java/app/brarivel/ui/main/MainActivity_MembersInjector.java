/*
 * Completes a MainActivity after construction. injectMembers pulls one value from each of four
 * providers, passes the Android injector to the shared activity injector, then sets the metrics
 * repository, subscriptions repository and storage data source through the static inject methods.
 * Those methods write the activity's fields directly and can be called alone with values already
 * in hand.
 */
package app.brarivel.ui.main;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.SubscriptionsRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    // Only the providers are kept. Nothing is resolved until injectMembers runs.
    this.androidInjectorProvider = androidInjectorProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, metricsRepositoryProvider, subscriptionsRepositoryProvider, storageDataSourceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited Android injector is set first, before the activity's own fields. A throwing
    // get() on any line stops injection and leaves the later fields unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
  }

  public static void injectMetricsRepository(MainActivity instance,
      MetricsRepository metricsRepository) {
    // A direct field write, so the field must not be private, and a null argument is stored as is.
    instance.metricsRepository = metricsRepository;
  }

  public static void injectSubscriptionsRepository(MainActivity instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  public static void injectStorageDataSource(MainActivity instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }
}
