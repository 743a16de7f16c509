package app.brarivel.di;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.interactor.GetSupportedLocales;
import app.brarivel.data.interactor.HaveContentForLanguage;
import app.brarivel.data.repository.FirebaseRemoteConfigRepository;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.MeditatingNowRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.OnBoardingRepository;
import app.brarivel.data.repository.RatingRepository;
import app.brarivel.data.repository.SetLocale;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.daily_quote.GetDailyQuoteUri;
import app.brarivel.feature.meditation.sos.GetSosSets;
import app.brarivel.feature.meditation.sos.ObserveSosSets;
import app.brarivel.feature.meditation.start.GetReadyToStart;
import app.brarivel.feature.meditation.start.ObserveReadyToStart;
import app.brarivel.feature.streak.GetStreakCount;
import app.brarivel.feature.subscription.HasSubscription;
import app.brarivel.feature.subscription.ObserveHasSubscription;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeMeditationEndViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingCarouselViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingFirstLessonViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingQuestionViewModelInjector;
import app.brarivel.ui.di.ViewModelModule_ContributeOnboardingRemindersViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeRemindersViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSelectLanguageViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSplashScreenViewModel;
import app.brarivel.ui.di.ViewModelModule_ContributeSubscriptionViewModelInjector;
import app.brarivel.ui.end.MeditationEndViewModel;
import app.brarivel.ui.end.MeditationEndViewModel_MembersInjector;
import app.brarivel.ui.language.SelectLanguageViewModel;
import app.brarivel.ui.language.SelectLanguageViewModel_MembersInjector;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel;
import app.brarivel.ui.onboarding.carousel.OnboardingCarouselViewModel_MembersInjector;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonViewModel;
import app.brarivel.ui.onboarding.firstlesson.OnboardingFirstLessonViewModel_MembersInjector;
import app.brarivel.ui.onboarding.question.OnboardingQuestionViewModel;
import app.brarivel.ui.onboarding.question.OnboardingQuestionViewModel_MembersInjector;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel;
import app.brarivel.ui.onboarding.reminders.OnboardingRemindersViewModel_MembersInjector;
import app.brarivel.ui.reminders.RemindersViewModel;
import app.brarivel.ui.reminders.RemindersViewModel_MembersInjector;
import app.brarivel.ui.splash.SplashScreenViewModel;
import app.brarivel.ui.splash.SplashScreenViewModel_MembersInjector;
import app.brarivel.ui.subscription.SubscriptionViewModel;
import app.brarivel.ui.subscription.interactors.GetProductSet;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

/**
 * Holds one subcomponent per view model; each fills a view model's fields from the shared
 * AppComponentImpl. Values read through appComponentImpl providers come back untyped and are cast
 * to the member type, so a binding of the wrong type fails with ClassCastException when the view
 * model is injected.
 */
public final class DaggerAppComponent {

  /**
   * Needs only the context and the reminders repository; the view model passed to the constructor
   * is not kept.
   */
  private static final class OnboardingRemindersViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingRemindersViewModel.OnboardingRemindersViewModelSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private OnboardingRemindersViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingRemindersViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The base context goes in before the screen-specific members. Returns the same instance it
     * was given.
     */
    private OnboardingRemindersViewModel injectOnboardingRemindersViewModel(
        OnboardingRemindersViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      OnboardingRemindersViewModel_MembersInjector.injectRemindersRepository(instance, appComponentImpl.remindersRepository());
      return instance;
    }

    /**
     * Injects in place; the instance returned by the helper is dropped because the caller already
     * holds the view model.
     */
    @Override
    public void inject(OnboardingRemindersViewModel viewModel) {
      injectOnboardingRemindersViewModel(viewModel);
    }
  }

  /**
   * Same wiring as the onboarding reminders subcomponent, but it goes through RemindersViewModel's
   * own injector.
   */
  private static final class RemindersViewModelSubcomponentImpl implements ViewModelModule_ContributeRemindersViewModel.RemindersViewModelSubcomponent {
    private final RemindersViewModelSubcomponentImpl remindersViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RemindersViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, RemindersViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private RemindersViewModel injectRemindersViewModel(RemindersViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      RemindersViewModel_MembersInjector.injectRemindersRepository(instance, appComponentImpl.remindersRepository());
      return instance;
    }

    @Override
    public void inject(RemindersViewModel viewModel) {
      injectRemindersViewModel(viewModel);
    }
  }

  /**
   * Builds HasSubscription and ObserveHasSubscription itself, so every inject call creates new
   * instances of both.
   */
  private static final class OnboardingCarouselViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingCarouselViewModel.OnboardingCarouselViewModelSubcomponent {
    private final OnboardingCarouselViewModelSubcomponentImpl onboardingCarouselViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingCarouselViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingCarouselViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call wraps a newly built ObserveHasSubscription rather than one held by this
     * subcomponent.
     */
    private HasSubscription hasSubscription() {
      return new HasSubscription(observeHasSubscription());
    }

    private OnboardingCarouselViewModel injectOnboardingCarouselViewModel(
        OnboardingCarouselViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      // Storage is read from the provider once per use; whether the instances are shared depends
      // on that provider's binding.
      OnboardingCarouselViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      OnboardingCarouselViewModel_MembersInjector.injectHasSubscription(instance, hasSubscription());
      OnboardingCarouselViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      return instance;
    }

    /**
     * Built the same way in MeditationEndViewModelSubcomponentImpl. A constructor change to
     * ObserveHasSubscription must be made in both places.
     */
    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    @Override
    public void inject(OnboardingCarouselViewModel viewModel) {
      injectOnboardingCarouselViewModel(viewModel);
    }
  }

  /**
   * The splash view model takes the widest set of members here, including the enqueue helpers and
   * the first-content trace.
   */
  private static final class SplashScreenViewModelSubcomponentImpl implements ViewModelModule_ContributeSplashScreenViewModel.SplashScreenViewModelSubcomponent {
    private final SplashScreenViewModelSubcomponentImpl splashScreenViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashScreenViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, SplashScreenViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * GetSupportedLocales takes no arguments, so each call builds a fresh HaveContentForLanguage
     * and GetSupportedLocales pair.
     */
    private HaveContentForLanguage haveContentForLanguage() {
      return new HaveContentForLanguage(new GetSupportedLocales());
    }

    /**
     * Every setter runs on each inject call, so the enqueue helpers and local factories below are
     * created again every time.
     */
    private SplashScreenViewModel injectSplashScreenViewModel(SplashScreenViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SplashScreenViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      SplashScreenViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      SplashScreenViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      // This LibraryRepository is built locally rather than from a provider, so the splash view
      // model gets an instance no other view model holds.
      SplashScreenViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      SplashScreenViewModel_MembersInjector.injectStrapiDataSource(instance, (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
      // The same provider supplies the first-content Trace each time; whether it returns one trace
      // or a new one depends on its binding.
      SplashScreenViewModel_MembersInjector.injectContentFirstShowTrace(instance, (Trace) appComponentImpl.firstContentShowTraceProvider.get());
      SplashScreenViewModel_MembersInjector.injectEnqueueStrapiContentUpdate(instance, appComponentImpl.enqueueStrapiContentUpdate());
      SplashScreenViewModel_MembersInjector.injectEnqueueListenedIdsUpdate(instance, appComponentImpl.enqueueListenedIdsUpdate());
      SplashScreenViewModel_MembersInjector.injectEnqueueMeditationOfTheDayUpdate(instance, appComponentImpl.enqueueMeditationOfTheDayUpdate());
      SplashScreenViewModel_MembersInjector.injectSetLocale(instance, setLocale());
      SplashScreenViewModel_MembersInjector.injectEnqueueUpdateStreakInfoWorker(instance, appComponentImpl.enqueueUpdateStreakInfoWorker());
      SplashScreenViewModel_MembersInjector.injectEnqueueSubscriptionDataUpdate(instance, appComponentImpl.enqueueSubscriptionDataUpdate());
      SplashScreenViewModel_MembersInjector.injectEnqueueFetchMainInfo(instance, appComponentImpl.enqueueFetchMainInfo());
      SplashScreenViewModel_MembersInjector.injectHaveContentForLanguage(instance, haveContentForLanguage());
      return instance;
    }

    /**
     * The same construction appears in the first-lesson and question subcomponents. All three must
     * change together if the LibraryRepository constructor changes.
     */
    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    /**
     * The same construction appears in the select-language and question subcomponents. All three
     * must change together if the SetLocale constructor changes.
     */
    private SetLocale setLocale() {
      return new SetLocale(appComponentImpl.applicationContext, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(SplashScreenViewModel viewModel) {
      injectSplashScreenViewModel(viewModel);
    }
  }

  /**
   * Builds the daily-quote, streak, subscription and rating helpers itself, so they are recreated
   * on every inject call.
   */
  private static final class MeditationEndViewModelSubcomponentImpl implements ViewModelModule_ContributeMeditationEndViewModel.MeditationEndViewModelSubcomponent {
    private final MeditationEndViewModelSubcomponentImpl meditationEndViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MeditationEndViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, MeditationEndViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Uses the component's applicationContext and getMainInfo() directly, not a provider.
     */
    private GetDailyQuoteUri getDailyQuoteUri() {
      return new GetDailyQuoteUri(appComponentImpl.applicationContext, appComponentImpl.getMainInfo());
    }

    /**
     * Wraps whatever appComponentImpl.streakInfoRepository() returns on this call.
     */
    private GetStreakCount getStreakCount() {
      return new GetStreakCount(appComponentImpl.streakInfoRepository());
    }

    private HasSubscription hasSubscription() {
      return new HasSubscription(observeHasSubscription());
    }

    /**
     * Injects ten members. The rating repository and the three local helpers are new objects each
     * time.
     */
    private MeditationEndViewModel injectMeditationEndViewModel(MeditationEndViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      MeditationEndViewModel_MembersInjector.injectRatingRepository(instance, ratingRepository());
      MeditationEndViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      MeditationEndViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      MeditationEndViewModel_MembersInjector.injectMeditatingNowRepository(instance, (MeditatingNowRepository) appComponentImpl.meditatingNowRepositoryProvider.get());
      MeditationEndViewModel_MembersInjector.injectRemindersRepository(instance, appComponentImpl.remindersRepository());
      MeditationEndViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      MeditationEndViewModel_MembersInjector.injectGetDailyQuoteUri(instance, getDailyQuoteUri());
      MeditationEndViewModel_MembersInjector.injectGetStreakCount(instance, getStreakCount());
      MeditationEndViewModel_MembersInjector.injectHasSubscription(instance, hasSubscription());
      return instance;
    }

    private ObserveHasSubscription observeHasSubscription() {
      return new ObserveHasSubscription((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get());
    }

    /**
     * RatingRepository gets storage and metrics from the same providers the view model is given
     * directly, so both sides see the same instances only when those providers return shared ones.
     */
    private RatingRepository ratingRepository() {
      return new RatingRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
    }

    @Override
    public void inject(MeditationEndViewModel viewModel) {
      injectMeditationEndViewModel(viewModel);
    }
  }

  /**
   * Only user, locale and storage members are set. SetLocale is rebuilt for every view model
   * injected.
   */
  private static final class SelectLanguageViewModelSubcomponentImpl implements ViewModelModule_ContributeSelectLanguageViewModel.SelectLanguageViewModelSubcomponent {
    private final SelectLanguageViewModelSubcomponentImpl selectLanguageViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SelectLanguageViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectLanguageViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private SelectLanguageViewModel injectSelectLanguageViewModel(SelectLanguageViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      SelectLanguageViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      SelectLanguageViewModel_MembersInjector.injectSetLocale(instance, setLocale());
      SelectLanguageViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    /**
     * Matches the splash and question versions argument for argument.
     */
    private SetLocale setLocale() {
      return new SetLocale(appComponentImpl.applicationContext, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(SelectLanguageViewModel viewModel) {
      injectSelectLanguageViewModel(viewModel);
    }
  }

  /**
   * Sets only the library repository and storage on top of the base context.
   */
  private static final class OnboardingFirstLessonViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingFirstLessonViewModel.OnboardingFirstLessonViewModelSubcomponent {
    private final OnboardingFirstLessonViewModelSubcomponentImpl onboardingFirstLessonViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingFirstLessonViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingFirstLessonViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    private OnboardingFirstLessonViewModel injectOnboardingFirstLessonViewModel(
        OnboardingFirstLessonViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      OnboardingFirstLessonViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      OnboardingFirstLessonViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      return instance;
    }

    /**
     * Matches the splash and question versions argument for argument.
     */
    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    @Override
    public void inject(OnboardingFirstLessonViewModel viewModel) {
      injectOnboardingFirstLessonViewModel(viewModel);
    }
  }

  /**
   * Has the most local factories. GetReadyToStart and GetSosSets each wrap a newly built observer
   * on every call.
   */
  private static final class OnboardingQuestionViewModelSubcomponentImpl implements ViewModelModule_ContributeOnboardingQuestionViewModelInjector.OnboardingQuestionViewModelSubcomponent {
    private final OnboardingQuestionViewModelSubcomponentImpl onboardingQuestionViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OnboardingQuestionViewModelSubcomponentImpl(AppComponentImpl appComponentImpl,
        OnboardingQuestionViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The ObserveReadyToStart is created here and is not reused between calls.
     */
    private GetReadyToStart getReadyToStart() {
      return new GetReadyToStart(observeReadyToStart());
    }

    /**
     * The ObserveSosSets is created here and is not reused between calls.
     */
    private GetSosSets getSosSets() {
      return new GetSosSets(observeSosSets());
    }

    /**
     * Nine members. Each local factory below runs once per injected view model.
     */
    private OnboardingQuestionViewModel injectOnboardingQuestionViewModel(
        OnboardingQuestionViewModel instance) {
      BaseViewModel_MembersInjector.injectContext(instance, appComponentImpl.applicationContext);
      OnboardingQuestionViewModel_MembersInjector.injectStorageDataSource(instance, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
      OnboardingQuestionViewModel_MembersInjector.injectMetricsRepository(instance, (MetricsRepository) appComponentImpl.metricsRepositoryProvider.get());
      OnboardingQuestionViewModel_MembersInjector.injectUserRepository(instance, (UserRepository) appComponentImpl.userRepositoryProvider.get());
      OnboardingQuestionViewModel_MembersInjector.injectLibraryRepository(instance, libraryRepository());
      OnboardingQuestionViewModel_MembersInjector.injectSetLocale(instance, setLocale());
      OnboardingQuestionViewModel_MembersInjector.injectGetSosSets(instance, getSosSets());
      OnboardingQuestionViewModel_MembersInjector.injectGetReadyToStart(instance, getReadyToStart());
      OnboardingQuestionViewModel_MembersInjector.injectOnBoardingRepository(instance, onBoardingRepository());
      return instance;
    }

    /**
     * Matches the splash and first-lesson versions argument for argument.
     */
    private LibraryRepository libraryRepository() {
      return new LibraryRepository((StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), appComponentImpl.getMainInfo());
    }

    private ObserveReadyToStart observeReadyToStart() {
      return new ObserveReadyToStart((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    private ObserveSosSets observeSosSets() {
      return new ObserveSosSets(appComponentImpl.applicationContext, (StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private OnBoardingRepository onBoardingRepository() {
      return new OnBoardingRepository((StrapiDataSource) appComponentImpl.strapiDataSourceProvider.get());
    }

    private SetLocale setLocale() {
      return new SetLocale(appComponentImpl.applicationContext, (StorageDataSource) appComponentImpl.storageDataSourceProvider.get());
    }

    @Override
    public void inject(OnboardingQuestionViewModel viewModel) {
      injectOnboardingQuestionViewModel(viewModel);
    }
  }

  /**
   * Holds only the product-set factories and the remote config wrapper they use.
   */
  private static final class SubscriptionViewModelSubcomponentImpl implements ViewModelModule_ContributeSubscriptionViewModelInjector.SubscriptionViewModelSubcomponent {
    private final SubscriptionViewModelSubcomponentImpl subscriptionViewModelSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SubscriptionViewModelSubcomponentImpl(AppComponentImpl appComponentImpl, SubscriptionViewModel viewModel) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Wraps the value of appComponentImpl.firebaseRemoteConfig() at the time of each call in a new
     * repository.
     */
    private FirebaseRemoteConfigRepository firebaseRemoteConfigRepository() {
      return new FirebaseRemoteConfigRepository(appComponentImpl.firebaseRemoteConfig());
    }

    /**
     * Argument order follows the GetProductSet constructor: remote config, subscriptions, storage,
     * main info, context, then the Gson taken from provideGsonProvider.
     */
    private GetProductSet getProductSet() {
      return new GetProductSet(firebaseRemoteConfigRepository(), (SubscriptionsRepository) appComponentImpl.subscriptionsRepositoryProvider.get(), (StorageDataSource) appComponentImpl.storageDataSourceProvider.get(), appComponentImpl.getMainInfo(), appComponentImpl.applicationContext, (Gson) appComponentImpl.provideGsonProvider.get());
    }
  }
}
