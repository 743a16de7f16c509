/*
 * Fills the injectable fields of a MeditationEndViewModel after it has been constructed. The
 * injector keeps one Provider per dependency; injectMembers asks each provider for a value and
 * hands it to a static setter, first the context through BaseViewModel_MembersInjector, then the
 * nine fields set by this class. The setters are public static, so a single field can be set
 * without an injector instance. Providers are only queried when injectMembers runs, not when the
 * injector is built.
 */
package app.brarivel.ui.end;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.MeditatingNowRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.RatingRepository;
import app.brarivel.data.repository.RemindersRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.daily_quote.GetDailyQuoteUri;
import app.brarivel.feature.streak.GetStreakCount;
import app.brarivel.feature.subscription.HasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Immutable once built; every field is a final provider reference, so one injector can serve any
 * number of instances.
 */
public final class MeditationEndViewModel_MembersInjector implements MembersInjector<MeditationEndViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RatingRepository> ratingRepositoryProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MeditatingNowRepository> meditatingNowRepositoryProvider;

  private final Provider<RemindersRepository> remindersRepositoryProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<GetDailyQuoteUri> getDailyQuoteUriProvider;

  private final Provider<GetStreakCount> getStreakCountProvider;

  private final Provider<HasSubscription> hasSubscriptionProvider;

  /**
   * Each provider is stored as given, without null checks; a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public MeditationEndViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<RatingRepository> ratingRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeditatingNowRepository> meditatingNowRepositoryProvider,
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<GetDailyQuoteUri> getDailyQuoteUriProvider,
      Provider<GetStreakCount> getStreakCountProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    this.contextProvider = contextProvider;
    this.ratingRepositoryProvider = ratingRepositoryProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.meditatingNowRepositoryProvider = meditatingNowRepositoryProvider;
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.getDailyQuoteUriProvider = getDailyQuoteUriProvider;
    this.getStreakCountProvider = getStreakCountProvider;
    this.hasSubscriptionProvider = hasSubscriptionProvider;
  }

  /**
   * Static entry point equivalent to the constructor; the parameter types all differ, so a
   * misordered call fails to compile.
   */
  public static MembersInjector<MeditationEndViewModel> create(
      Provider<Context> contextProvider, Provider<RatingRepository> ratingRepositoryProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MeditatingNowRepository> meditatingNowRepositoryProvider,
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<GetDailyQuoteUri> getDailyQuoteUriProvider,
      Provider<GetStreakCount> getStreakCountProvider,
      Provider<HasSubscription> hasSubscriptionProvider) {
    return new MeditationEndViewModel_MembersInjector(contextProvider, ratingRepositoryProvider, metricsRepositoryProvider, userRepositoryProvider, meditatingNowRepositoryProvider, remindersRepositoryProvider, storageDataSourceProvider, getDailyQuoteUriProvider, getStreakCountProvider, hasSubscriptionProvider);
  }

  /**
   * Calls get on every provider each time, so whether two instances share a dependency depends on
   * each provider's scoping, not on this class.
   */
  @Override
  public void injectMembers(MeditationEndViewModel instance) {
    // The context is set through the base view model's injector, and before the other fields, so
    // base-class state is in place first.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectRatingRepository(instance, ratingRepositoryProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMeditatingNowRepository(instance, meditatingNowRepositoryProvider.get());
    injectRemindersRepository(instance, remindersRepositoryProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectGetDailyQuoteUri(instance, getDailyQuoteUriProvider.get());
    injectGetStreakCount(instance, getStreakCountProvider.get());
    // If any provider throws, the fields after it stay unset, because the assignments run in
    // sequence with no rollback.
    injectHasSubscription(instance, hasSubscriptionProvider.get());
  }

  /**
   * Each setter assigns straight to a field of the instance, so those fields must be visible from
   * this package; it performs no null check and overwrites any earlier value.
   */
  public static void injectRatingRepository(MeditationEndViewModel instance,
      RatingRepository ratingRepository) {
    instance.ratingRepository = ratingRepository;
  }

  public static void injectMetricsRepository(MeditationEndViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectUserRepository(MeditationEndViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMeditatingNowRepository(MeditationEndViewModel instance,
      MeditatingNowRepository meditatingNowRepository) {
    instance.meditatingNowRepository = meditatingNowRepository;
  }

  public static void injectRemindersRepository(MeditationEndViewModel instance,
      RemindersRepository remindersRepository) {
    instance.remindersRepository = remindersRepository;
  }

  public static void injectStorageDataSource(MeditationEndViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectGetDailyQuoteUri(MeditationEndViewModel instance,
      GetDailyQuoteUri getDailyQuoteUri) {
    instance.getDailyQuoteUri = getDailyQuoteUri;
  }

  public static void injectGetStreakCount(MeditationEndViewModel instance,
      GetStreakCount getStreakCount) {
    instance.getStreakCount = getStreakCount;
  }

  /**
   * Adding a dependency to MeditationEndViewModel needs a provider field, a constructor and create
   * parameter, a get call in injectMembers and a setter like this one.
   */
  public static void injectHasSubscription(MeditationEndViewModel instance,
      HasSubscription hasSubscription) {
    instance.hasSubscription = hasSubscription;
  }
}
