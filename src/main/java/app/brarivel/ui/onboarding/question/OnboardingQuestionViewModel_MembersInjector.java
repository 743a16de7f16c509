/*
 * Wires nine dependencies into an onboarding question view model. The constructor and create only
 * store providers, so nothing is resolved until injectMembers runs. That call asks every provider
 * for a value once and hands each value to a static setter that writes one field. The static
 * setters are public, so any one field can also be set on its own without providers.
 */
package app.brarivel.ui.onboarding.question;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.OnBoardingRepository;
import app.brarivel.data.repository.SetLocale;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.meditation.sos.GetSosSets;
import app.brarivel.feature.meditation.start.GetReadyToStart;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the nine final providers, so one injector can serve many instances, and every
 * provider is read again on each injectMembers call.
 */
public final class OnboardingQuestionViewModel_MembersInjector implements MembersInjector<OnboardingQuestionViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<SetLocale> setLocaleProvider;

  private final Provider<GetSosSets> getSosSetsProvider;

  private final Provider<GetReadyToStart> getReadyToStartProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * Keeps the providers without calling get, so no dependency is created here and all resolution
   * waits for injectMembers.
   */
  public OnboardingQuestionViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<SetLocale> setLocaleProvider, Provider<GetSosSets> getSosSetsProvider,
      Provider<GetReadyToStart> getReadyToStartProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.setLocaleProvider = setLocaleProvider;
    this.getSosSetsProvider = getSosSetsProvider;
    this.getReadyToStartProvider = getReadyToStartProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  /**
   * Takes the same parameter order as the constructor. All nine provider types differ, so passing
   * the arguments in the wrong order fails to compile instead of silently crossing two
   * dependencies.
   */
  public static MembersInjector<OnboardingQuestionViewModel> create(
      Provider<Context> contextProvider, Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider, Provider<SetLocale> setLocaleProvider,
      Provider<GetSosSets> getSosSetsProvider, Provider<GetReadyToStart> getReadyToStartProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new OnboardingQuestionViewModel_MembersInjector(contextProvider, storageDataSourceProvider, metricsRepositoryProvider, userRepositoryProvider, libraryRepositoryProvider, setLocaleProvider, getSosSetsProvider, getReadyToStartProvider, onBoardingRepositoryProvider);
  }

  /**
   * Each call reads every provider once. Injecting two view models therefore makes nine get calls
   * each, eighteen in all, and whether those calls return shared objects depends on how each
   * provider is bound.
   */
  @Override
  public void injectMembers(OnboardingQuestionViewModel instance) {
    // The Context is set first through the base view model's injector, so the inherited field is
    // filled before this class's eight fields. The rest follow in field declaration order.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectSetLocale(instance, setLocaleProvider.get());
    injectGetSosSets(instance, getSosSetsProvider.get());
    injectGetReadyToStart(instance, getReadyToStartProvider.get());
    injectOnBoardingRepository(instance, onBoardingRepositoryProvider.get());
  }

  public static void injectStorageDataSource(OnboardingQuestionViewModel instance,
      StorageDataSource storageDataSource) {
    // This is a plain field write, so the target field must be at least package-visible. A null
    // instance throws NullPointerException.
    instance.storageDataSource = storageDataSource;
  }

  public static void injectMetricsRepository(OnboardingQuestionViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectUserRepository(OnboardingQuestionViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLibraryRepository(OnboardingQuestionViewModel instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  public static void injectSetLocale(OnboardingQuestionViewModel instance, SetLocale setLocale) {
    // There is no null check, so a null setLocale is stored as it is.
    instance.setLocale = setLocale;
  }

  public static void injectGetSosSets(OnboardingQuestionViewModel instance, GetSosSets getSosSets) {
    instance.getSosSets = getSosSets;
  }

  public static void injectGetReadyToStart(OnboardingQuestionViewModel instance,
      GetReadyToStart getReadyToStart) {
    instance.getReadyToStart = getReadyToStart;
  }

  public static void injectOnBoardingRepository(OnboardingQuestionViewModel instance,
      OnBoardingRepository onBoardingRepository) {
    // This runs last in injectMembers, so every other field of this class is already set when it
    // is assigned.
    instance.onBoardingRepository = onBoardingRepository;
  }
}
