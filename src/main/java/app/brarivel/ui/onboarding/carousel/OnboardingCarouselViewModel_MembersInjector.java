/*
 * Supplies an OnboardingCarouselViewModel with its Context, storage source, subscription check and
 * metrics repository. The constructor or create sets the four providers once in final fields.
 * injectMembers calls each get() once and hands the results to the setters in a fixed order,
 * base-class Context first. The static setters are plain field writes with no checks, so a null
 * value from a provider is stored as null and only shows up when the view model uses that field.
 */
package app.brarivel.ui.onboarding.carousel;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.feature.subscription.HasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingCarouselViewModel_MembersInjector implements MembersInjector<OnboardingCarouselViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  public OnboardingCarouselViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
  }

  /**
   * create only forwards to the constructor and adds no caching, so two calls give two separate
   * injectors that share the same providers.
   */
  public static MembersInjector<OnboardingCarouselViewModel> create(
      Provider<Context> contextProvider, Provider<StorageDataSource> storageDataSourceProvider,
      Provider<HasSubscription> hasSubscriptionProvider,
      Provider<MetricsRepository> metricsRepositoryProvider) {
    return new OnboardingCarouselViewModel_MembersInjector(contextProvider, storageDataSourceProvider, hasSubscriptionProvider, metricsRepositoryProvider);
  }

  @Override
  public void injectMembers(OnboardingCarouselViewModel instance) {
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectHasSubscription(instance, hasSubscriptionProvider.get());
    // Metrics is set last. None of these setters reads one field while setting another, so the
    // order of the three subclass setters can change without effect.
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
  }

  public static void injectStorageDataSource(OnboardingCarouselViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectHasSubscription(OnboardingCarouselViewModel instance,
      HasSubscription hasSubscription) {
    instance.hasSubscription = hasSubscription;
  }

  public static void injectMetricsRepository(OnboardingCarouselViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }
}
