/*
 * Completes an already built SplashScreenViewModel by writing fifteen dependencies into its
 * fields. These are the Context declared by BaseViewModel, data sources and repositories, a
 * Firebase Performance Trace, a locale setter, a language-content check and six objects whose
 * types name enqueue operations. The constructor and create only keep the providers; values are
 * fetched lazily, with one get() per provider each time injectMembers is called. Those values are
 * handed to the static setters, which assign fields directly. One injector instance can therefore
 * fill any number of view models, and the setters can also be called individually without an
 * injector.
 */
package app.brarivel.ui.splash;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.interactor.HaveContentForLanguage;
import app.brarivel.data.repository.LibraryRepository;
import app.brarivel.data.repository.MetricsRepository;
import app.brarivel.data.repository.SetLocale;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.ui.base.BaseViewModel_MembersInjector;
import app.brarivel.work.EnqueueFetchMainInfo;
import app.brarivel.work.EnqueueListenedIdsUpdate;
import app.brarivel.work.EnqueueMeditationOfTheDayUpdate;
import app.brarivel.work.EnqueueStrapiContentUpdate;
import app.brarivel.work.EnqueueSubscriptionDataUpdate;
import app.brarivel.work.EnqueueUpdateStreakInfoWorker;

import com.google.firebase.perf.metrics.Trace;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenViewModel_MembersInjector implements MembersInjector<SplashScreenViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<MetricsRepository> metricsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  /**
   * Supplies the Firebase Performance Trace stored in contentFirstShowTrace. Whether each injected
   * view model gets its own Trace or a shared one depends on how this provider is bound, not on
   * this class.
   */
  private final Provider<Trace> contentFirstShowTraceProvider;

  /**
   * Six of the providers (strapi content, listened ids, meditation of the day, streak info,
   * subscription data, main info) hold Enqueue types; this class only passes them on and never
   * calls them.
   */
  private final Provider<EnqueueStrapiContentUpdate> enqueueStrapiContentUpdateProvider;

  private final Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider;

  private final Provider<EnqueueMeditationOfTheDayUpdate> enqueueMeditationOfTheDayUpdateProvider;

  /**
   * SetLocale is injected as an object like the others; this class does not apply any locale
   * itself.
   */
  private final Provider<SetLocale> setLocaleProvider;

  private final Provider<EnqueueUpdateStreakInfoWorker> enqueueUpdateStreakInfoWorkerProvider;

  private final Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider;

  private final Provider<EnqueueFetchMainInfo> enqueueFetchMainInfoProvider;

  private final Provider<HaveContentForLanguage> haveContentForLanguageProvider;

  /**
   * The fifteen providers are stored without null checks, so a null provider fails only later,
   * with a NullPointerException, when injectMembers calls get() on it.
   */
  public SplashScreenViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<Trace> contentFirstShowTraceProvider,
      Provider<EnqueueStrapiContentUpdate> enqueueStrapiContentUpdateProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<EnqueueMeditationOfTheDayUpdate> enqueueMeditationOfTheDayUpdateProvider,
      Provider<SetLocale> setLocaleProvider,
      Provider<EnqueueUpdateStreakInfoWorker> enqueueUpdateStreakInfoWorkerProvider,
      Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider,
      Provider<EnqueueFetchMainInfo> enqueueFetchMainInfoProvider,
      Provider<HaveContentForLanguage> haveContentForLanguageProvider) {
    this.contextProvider = contextProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.metricsRepositoryProvider = metricsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
    this.contentFirstShowTraceProvider = contentFirstShowTraceProvider;
    this.enqueueStrapiContentUpdateProvider = enqueueStrapiContentUpdateProvider;
    this.enqueueListenedIdsUpdateProvider = enqueueListenedIdsUpdateProvider;
    this.enqueueMeditationOfTheDayUpdateProvider = enqueueMeditationOfTheDayUpdateProvider;
    this.setLocaleProvider = setLocaleProvider;
    this.enqueueUpdateStreakInfoWorkerProvider = enqueueUpdateStreakInfoWorkerProvider;
    this.enqueueSubscriptionDataUpdateProvider = enqueueSubscriptionDataUpdateProvider;
    this.enqueueFetchMainInfoProvider = enqueueFetchMainInfoProvider;
    this.haveContentForLanguageProvider = haveContentForLanguageProvider;
  }

  /**
   * This static factory takes the same fifteen parameters in the same order as the constructor.
   * Adding or removing a dependency means changing the field, the constructor, this method,
   * injectMembers and a setter together.
   */
  public static MembersInjector<SplashScreenViewModel> create(Provider<Context> contextProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<MetricsRepository> metricsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<Trace> contentFirstShowTraceProvider,
      Provider<EnqueueStrapiContentUpdate> enqueueStrapiContentUpdateProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<EnqueueMeditationOfTheDayUpdate> enqueueMeditationOfTheDayUpdateProvider,
      Provider<SetLocale> setLocaleProvider,
      Provider<EnqueueUpdateStreakInfoWorker> enqueueUpdateStreakInfoWorkerProvider,
      Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider,
      Provider<EnqueueFetchMainInfo> enqueueFetchMainInfoProvider,
      Provider<HaveContentForLanguage> haveContentForLanguageProvider) {
    // Arguments are passed by position, but each parameter has a distinct generic Provider type,
    // so swapping two of them here would not compile.
    return new SplashScreenViewModel_MembersInjector(contextProvider, storageDataSourceProvider, metricsRepositoryProvider, userRepositoryProvider, libraryRepositoryProvider, strapiDataSourceProvider, contentFirstShowTraceProvider, enqueueStrapiContentUpdateProvider, enqueueListenedIdsUpdateProvider, enqueueMeditationOfTheDayUpdateProvider, setLocaleProvider, enqueueUpdateStreakInfoWorkerProvider, enqueueSubscriptionDataUpdateProvider, enqueueFetchMainInfoProvider, haveContentForLanguageProvider);
  }

  @Override
  public void injectMembers(SplashScreenViewModel instance) {
    // Context is injected first through BaseViewModel's injector, so the superclass field is set
    // before the subclass ones; the rest follow field declaration order.
    BaseViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectMetricsRepository(instance, metricsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLibraryRepository(instance, libraryRepositoryProvider.get());
    injectStrapiDataSource(instance, strapiDataSourceProvider.get());
    // If any get() throws, the calls after it never run and the view model keeps only the fields
    // set so far. For example, a failure at the trace provider leaves the six enqueue fields,
    // setLocale and haveContentForLanguage unset.
    injectContentFirstShowTrace(instance, contentFirstShowTraceProvider.get());
    injectEnqueueStrapiContentUpdate(instance, enqueueStrapiContentUpdateProvider.get());
    injectEnqueueListenedIdsUpdate(instance, enqueueListenedIdsUpdateProvider.get());
    injectEnqueueMeditationOfTheDayUpdate(instance, enqueueMeditationOfTheDayUpdateProvider.get());
    injectSetLocale(instance, setLocaleProvider.get());
    injectEnqueueUpdateStreakInfoWorker(instance, enqueueUpdateStreakInfoWorkerProvider.get());
    injectEnqueueSubscriptionDataUpdate(instance, enqueueSubscriptionDataUpdateProvider.get());
    injectEnqueueFetchMainInfo(instance, enqueueFetchMainInfoProvider.get());
    injectHaveContentForLanguage(instance, haveContentForLanguageProvider.get());
  }

  /**
   * Each static setter assigns straight to the view model field, so those fields must stay
   * non-private and visible from this package. Arguments are not checked, so null is stored as
   * given.
   */
  public static void injectStorageDataSource(SplashScreenViewModel instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectMetricsRepository(SplashScreenViewModel instance,
      MetricsRepository metricsRepository) {
    instance.metricsRepository = metricsRepository;
  }

  public static void injectUserRepository(SplashScreenViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLibraryRepository(SplashScreenViewModel instance,
      LibraryRepository libraryRepository) {
    instance.libraryRepository = libraryRepository;
  }

  public static void injectStrapiDataSource(SplashScreenViewModel instance,
      StrapiDataSource strapiDataSource) {
    instance.strapiDataSource = strapiDataSource;
  }

  /**
   * Only the Trace object is stored; nothing here starts or stops the trace.
   */
  public static void injectContentFirstShowTrace(SplashScreenViewModel instance,
      Trace contentFirstShowTrace) {
    instance.contentFirstShowTrace = contentFirstShowTrace;
  }

  public static void injectEnqueueStrapiContentUpdate(SplashScreenViewModel instance,
      EnqueueStrapiContentUpdate enqueueStrapiContentUpdate) {
    instance.enqueueStrapiContentUpdate = enqueueStrapiContentUpdate;
  }

  public static void injectEnqueueListenedIdsUpdate(SplashScreenViewModel instance,
      EnqueueListenedIdsUpdate enqueueListenedIdsUpdate) {
    instance.enqueueListenedIdsUpdate = enqueueListenedIdsUpdate;
  }

  public static void injectEnqueueMeditationOfTheDayUpdate(SplashScreenViewModel instance,
      EnqueueMeditationOfTheDayUpdate enqueueMeditationOfTheDayUpdate) {
    instance.enqueueMeditationOfTheDayUpdate = enqueueMeditationOfTheDayUpdate;
  }

  /**
   * Same contract as the other setters: a plain assignment with no validation, which replaces any
   * earlier value if called twice.
   */
  public static void injectSetLocale(SplashScreenViewModel instance, SetLocale setLocale) {
    instance.setLocale = setLocale;
  }

  public static void injectEnqueueUpdateStreakInfoWorker(SplashScreenViewModel instance,
      EnqueueUpdateStreakInfoWorker enqueueUpdateStreakInfoWorker) {
    instance.enqueueUpdateStreakInfoWorker = enqueueUpdateStreakInfoWorker;
  }

  public static void injectEnqueueSubscriptionDataUpdate(SplashScreenViewModel instance,
      EnqueueSubscriptionDataUpdate enqueueSubscriptionDataUpdate) {
    instance.enqueueSubscriptionDataUpdate = enqueueSubscriptionDataUpdate;
  }

  public static void injectEnqueueFetchMainInfo(SplashScreenViewModel instance,
      EnqueueFetchMainInfo enqueueFetchMainInfo) {
    instance.enqueueFetchMainInfo = enqueueFetchMainInfo;
  }

  /**
   * This is the last field filled by injectMembers. Code in the view model that reads it during
   * construction would still see null, because the setters can only run after the instance exists.
   */
  public static void injectHaveContentForLanguage(SplashScreenViewModel instance,
      HaveContentForLanguage haveContentForLanguage) {
    instance.haveContentForLanguage = haveContentForLanguage;
  }
}
