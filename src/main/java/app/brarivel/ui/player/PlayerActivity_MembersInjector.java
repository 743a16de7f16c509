/*
 * Fills the injected fields of the player activity. Unlike the view model injectors, the base step
 * sets the dispatching Android injector of dagger.android's support activity rather than a
 * Context. Three fields of this class are then written in declaration order. The providers are
 * stored at construction and read once per injectMembers call.
 */
package app.brarivel.ui.player;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.RatingRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  /**
   * Supplies the dispatching injector that the dagger.android support activity base hands out to
   * components that ask it for injection, such as its fragments.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  public PlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider) {
    return new PlayerActivity_MembersInjector(androidInjectorProvider, ratingRepositoryProvider, metricsRepositoryProvider, storageDataSourceProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The base activity's injector field is set first, before this class's own three fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectRatingRepository(instance, ratingRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
  }

  public static void injectRatingRepository(PlayerActivity instance,
      RatingRepository ratingRepository) {
    // This is a direct write, so the field must be non-private. A null instance throws
    // NullPointerException, and a null value is stored unchecked.
    instance.ratingRepository = ratingRepository;
  }

  public static void injectMetricsRepository(PlayerActivity instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectStorageDataSource(PlayerActivity instance,
      StorageDataSource storageDataSource) {
    // This is assigned last in injectMembers. The public static form also lets a caller set just
    // this field.
    instance.storageDataSource = storageDataSource;
  }
}
