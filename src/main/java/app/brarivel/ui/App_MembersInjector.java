/*
 * Fills the injectable fields of an App instance from twenty-five providers held since
 * construction. injectMembers first sets the Android injector through
 * DaggerApplication_MembersInjector. It then wraps seven providers in Lazy handles, so those
 * objects are built only when App first asks for them. Finally it calls get() on the remaining
 * seventeen providers, so those objects are built during injection itself. Each field is set
 * through a public static inject method that other code can also call to set one field alone, and
 * the injector holds nothing but its final providers, so one instance can inject many App objects.
 */
package app.brarivel.ui;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.repository.RemindersRepository;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.feature.auth.interactor.FillUserIds;
import app.brarivel.feature.firebase.FetchRemoteConfig;
import app.brarivel.feature.log.FirebaseCrashlyticsTree;
import app.brarivel.feature.main.info.ObserveMainInfo;
import app.brarivel.work.CustomWorkerFactory;
import app.brarivel.work.EnqueueFetchDailyQuote;
import app.brarivel.work.EnqueueFetchMainInfo;
import app.brarivel.work.EnqueueListenedIdsUpdate;
import app.brarivel.work.EnqueueMeditationOfTheDayUpdate;
import app.brarivel.work.EnqueueStrapiContentUpdate;
import app.brarivel.work.EnqueueSubscriptionDataUpdate;
import app.brarivel.work.EnqueueUpdateStreakInfoWorker;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies the dispatching injector passed to DaggerApplication_MembersInjector; it is read
   * before every other provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This and the next six providers, through contentFirstShowTraceProvider, are never called
   * directly here; injectMembers wraps each in a Lazy, so their objects are created only on the
   * first Lazy.get().
   */
  private final Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

  private final Provider<FirebaseAppCheck> firebaseAppCheckProvider;

  private final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;

  private final Provider<AppCheckProvider> appCheckProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  /**
   * Each Lazy built from this provider yields one Trace for its App; whether two injected App
   * objects share a Trace depends on how the provider is scoped.
   */
  private final Provider<Trace> contentFirstShowTraceProvider;

  /**
   * From here on every provider is read with get() inside injectMembers, so an exception from any
   * of them escapes injectMembers and leaves the App with only the fields assigned before it.
   */
  private final Provider<StorageDataSource> storageDataSourceProvider;

  private final Provider<RemindersRepository> remindersRepositoryProvider;

  private final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

  private final Provider<CustomWorkerFactory> customWorkerFactoryProvider;

  private final Provider<FillUserIds> fillUserIdsProvider;

  private final Provider<StrapiDataSource> strapiDataSourceProvider;

  private final Provider<EnqueueStrapiContentUpdate> enqueueStrapiContentUpdateProvider;

  private final Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider;

  private final Provider<EnqueueMeditationOfTheDayUpdate> enqueueMeditationOfTheDayUpdateProvider;

  private final Provider<EnqueueFetchDailyQuote> enqueueFetchDailyQuoteProvider;

  private final Provider<EnqueueUpdateStreakInfoWorker> enqueueUpdateStreakInfoWorkerProvider;

  private final Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider;

  private final Provider<EnqueueFetchMainInfo> enqueueFetchMainInfoProvider;

  private final Provider<ObserveMainInfo> observeMainInfoProvider;

  private final Provider<FetchRemoteConfig> fetchRemoteConfigProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * The flow this provider returns is stored as is; App and other holders see the same emissions
   * only if the provider hands out a shared instance.
   */
  private final Provider<MutableSharedFlow<Unit>> userUpdatesProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs; create must pass its arguments in this same order.
   */
  public App_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider,
      Provider<FirebaseAppCheck> firebaseAppCheckProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AppCheckProvider> appCheckProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<Trace> contentFirstShowTraceProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<CustomWorkerFactory> customWorkerFactoryProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<EnqueueStrapiContentUpdate> enqueueStrapiContentUpdateProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<EnqueueMeditationOfTheDayUpdate> enqueueMeditationOfTheDayUpdateProvider,
      Provider<EnqueueFetchDailyQuote> enqueueFetchDailyQuoteProvider,
      Provider<EnqueueUpdateStreakInfoWorker> enqueueUpdateStreakInfoWorkerProvider,
      Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider,
      Provider<EnqueueFetchMainInfo> enqueueFetchMainInfoProvider,
      Provider<ObserveMainInfo> observeMainInfoProvider,
      Provider<FetchRemoteConfig> fetchRemoteConfigProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MutableSharedFlow<Unit>> userUpdatesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.firebaseCrashlyticsTreeProvider = firebaseCrashlyticsTreeProvider;
    this.firebaseAppCheckProvider = firebaseAppCheckProvider;
    this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
    this.appCheckProvider = appCheckProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.contentFirstShowTraceProvider = contentFirstShowTraceProvider;
    this.storageDataSourceProvider = storageDataSourceProvider;
    this.remindersRepositoryProvider = remindersRepositoryProvider;
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.customWorkerFactoryProvider = customWorkerFactoryProvider;
    this.fillUserIdsProvider = fillUserIdsProvider;
    this.strapiDataSourceProvider = strapiDataSourceProvider;
    this.enqueueStrapiContentUpdateProvider = enqueueStrapiContentUpdateProvider;
    this.enqueueListenedIdsUpdateProvider = enqueueListenedIdsUpdateProvider;
    this.enqueueMeditationOfTheDayUpdateProvider = enqueueMeditationOfTheDayUpdateProvider;
    this.enqueueFetchDailyQuoteProvider = enqueueFetchDailyQuoteProvider;
    this.enqueueUpdateStreakInfoWorkerProvider = enqueueUpdateStreakInfoWorkerProvider;
    this.enqueueSubscriptionDataUpdateProvider = enqueueSubscriptionDataUpdateProvider;
    this.enqueueFetchMainInfoProvider = enqueueFetchMainInfoProvider;
    this.observeMainInfoProvider = observeMainInfoProvider;
    this.fetchRemoteConfigProvider = fetchRemoteConfigProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.userUpdatesProvider = userUpdatesProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor, so each call returns a new, independent
   * injector.
   */
  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider,
      Provider<FirebaseAppCheck> firebaseAppCheckProvider,
      Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider,
      Provider<AppCheckProvider> appCheckProvider,
      Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<Trace> contentFirstShowTraceProvider,
      Provider<StorageDataSource> storageDataSourceProvider,
      Provider<RemindersRepository> remindersRepositoryProvider,
      Provider<SubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<CustomWorkerFactory> customWorkerFactoryProvider,
      Provider<FillUserIds> fillUserIdsProvider,
      Provider<StrapiDataSource> strapiDataSourceProvider,
      Provider<EnqueueStrapiContentUpdate> enqueueStrapiContentUpdateProvider,
      Provider<EnqueueListenedIdsUpdate> enqueueListenedIdsUpdateProvider,
      Provider<EnqueueMeditationOfTheDayUpdate> enqueueMeditationOfTheDayUpdateProvider,
      Provider<EnqueueFetchDailyQuote> enqueueFetchDailyQuoteProvider,
      Provider<EnqueueUpdateStreakInfoWorker> enqueueUpdateStreakInfoWorkerProvider,
      Provider<EnqueueSubscriptionDataUpdate> enqueueSubscriptionDataUpdateProvider,
      Provider<EnqueueFetchMainInfo> enqueueFetchMainInfoProvider,
      Provider<ObserveMainInfo> observeMainInfoProvider,
      Provider<FetchRemoteConfig> fetchRemoteConfigProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MutableSharedFlow<Unit>> userUpdatesProvider) {
    return new App_MembersInjector(androidInjectorProvider, firebaseCrashlyticsTreeProvider, firebaseAppCheckProvider, firebaseCrashlyticsProvider, appCheckProvider, firebaseAuthProvider, firebasePerformanceProvider, contentFirstShowTraceProvider, storageDataSourceProvider, remindersRepositoryProvider, subscriptionsRepositoryProvider, customWorkerFactoryProvider, fillUserIdsProvider, strapiDataSourceProvider, enqueueStrapiContentUpdateProvider, enqueueListenedIdsUpdateProvider, enqueueMeditationOfTheDayUpdateProvider, enqueueFetchDailyQuoteProvider, enqueueUpdateStreakInfoWorkerProvider, enqueueSubscriptionDataUpdateProvider, enqueueFetchMainInfoProvider, observeMainInfoProvider, fetchRemoteConfigProvider, firebaseAnalyticsProvider, userUpdatesProvider);
  }

  /**
   * Sets the fields in a fixed order: the Android injector, then the Lazy-wrapped handles, then
   * the eagerly resolved dependencies. Calling it twice on the same App replaces each Lazy with a
   * new wrapper and each other field with the result of a second round of get() calls.
   */
  @Override
  public void injectMembers(App instance) {
    // get() is called here, so the Android injector is built at once and is in place before any
    // other field is assigned.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider at most once and caches the result,
    // taking a lock on the first call so concurrent get() calls still receive a single instance.
    injectFirebaseCrashlyticsTree(instance, DoubleCheck.lazy(firebaseCrashlyticsTreeProvider));
    injectFirebaseAppCheck(instance, DoubleCheck.lazy(firebaseAppCheckProvider));
    injectFirebaseCrashlytics(instance, DoubleCheck.lazy(firebaseCrashlyticsProvider));
    injectAppCheckProvider(instance, DoubleCheck.lazy(appCheckProvider));
    injectFirebaseAuthProvider(instance, DoubleCheck.lazy(firebaseAuthProvider));
    injectFirebasePerformance(instance, DoubleCheck.lazy(firebasePerformanceProvider));
    injectContentFirstShowTrace(instance, DoubleCheck.lazy(contentFirstShowTraceProvider));
    // Each get() below may build its object and, in turn, that object's own dependencies, so the
    // cost of creating all seventeen is paid inside this call.
    injectStorageDataSource(instance, storageDataSourceProvider.get());
    injectRemindersRepository(instance, remindersRepositoryProvider.get());
    injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
    injectCustomWorkerFactory(instance, customWorkerFactoryProvider.get());
    injectFillUserIds(instance, fillUserIdsProvider.get());
    injectStrapiDataSource(instance, strapiDataSourceProvider.get());
    injectEnqueueStrapiContentUpdate(instance, enqueueStrapiContentUpdateProvider.get());
    injectEnqueueListenedIdsUpdate(instance, enqueueListenedIdsUpdateProvider.get());
    injectEnqueueMeditationOfTheDayUpdate(instance, enqueueMeditationOfTheDayUpdateProvider.get());
    injectEnqueueFetchDailyQuote(instance, enqueueFetchDailyQuoteProvider.get());
    injectEnqueueUpdateStreakInfoWorker(instance, enqueueUpdateStreakInfoWorkerProvider.get());
    injectEnqueueSubscriptionDataUpdate(instance, enqueueSubscriptionDataUpdateProvider.get());
    injectEnqueueFetchMainInfo(instance, enqueueFetchMainInfoProvider.get());
    injectObserveMainInfo(instance, observeMainInfoProvider.get());
    injectFetchRemoteConfig(instance, fetchRemoteConfigProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // This is the last assignment; App code that reads userUpdates gets a non-injected value if it
    // runs before injectMembers returns.
    injectUserUpdates(instance, userUpdatesProvider.get());
  }

  /**
   * Assigns the field directly, so App must declare firebaseCrashlyticsTree as a non-private
   * Lazy<FirebaseCrashlyticsTree> field reachable from this package; no null check is made, so a
   * null argument is stored as is.
   */
  public static void injectFirebaseCrashlyticsTree(App instance,
      Lazy<FirebaseCrashlyticsTree> firebaseCrashlyticsTree) {
    instance.firebaseCrashlyticsTree = firebaseCrashlyticsTree;
  }

  /**
   * Keeps the Lazy rather than its value, so FirebaseAppCheck is created only when App first calls
   * get() on this field.
   */
  public static void injectFirebaseAppCheck(App instance, Lazy<FirebaseAppCheck> firebaseAppCheck) {
    instance.firebaseAppCheck = firebaseAppCheck;
  }

  public static void injectFirebaseCrashlytics(App instance,
      Lazy<FirebaseCrashlytics> firebaseCrashlytics) {
    instance.firebaseCrashlytics = firebaseCrashlytics;
  }

  /**
   * The App field appCheckProvider holds a Lazy<AppCheckProvider>, a different type from this
   * injector's own appCheckProvider field, which is a javax Provider.
   */
  public static void injectAppCheckProvider(App instance, Lazy<AppCheckProvider> appCheckProvider) {
    instance.appCheckProvider = appCheckProvider;
  }

  /**
   * Although named firebaseAuthProvider, the App field holds a Lazy<FirebaseAuth>, whose get()
   * returns the same FirebaseAuth on every call.
   */
  public static void injectFirebaseAuthProvider(App instance,
      Lazy<FirebaseAuth> firebaseAuthProvider) {
    instance.firebaseAuthProvider = firebaseAuthProvider;
  }

  /**
   * Storing the Lazy delays creation of FirebasePerformance until App reads the field, and later
   * reads get the cached instance.
   */
  public static void injectFirebasePerformance(App instance,
      Lazy<FirebasePerformance> firebasePerformance) {
    instance.firebasePerformance = firebasePerformance;
  }

  /**
   * The Trace behind this Lazy is created on its first get(), so reading the field twice yields
   * one Trace, not two.
   */
  public static void injectContentFirstShowTrace(App instance,
      Lazy<Trace> contentFirstShowTrace) {
    instance.contentFirstShowTrace = contentFirstShowTrace;
  }

  /**
   * From here on the setters take the plain object rather than a Lazy, so the caller decides when
   * the object is built, and App receives it already constructed.
   */
  public static void injectStorageDataSource(App instance,
      StorageDataSource storageDataSource) {
    instance.storageDataSource = storageDataSource;
  }

  public static void injectRemindersRepository(App instance,
      RemindersRepository remindersRepository) {
    instance.remindersRepository = remindersRepository;
  }

  public static void injectSubscriptionsRepository(App instance,
      SubscriptionsRepository subscriptionsRepository) {
    instance.subscriptionsRepository = subscriptionsRepository;
  }

  /**
   * App receives the CustomWorkerFactory as a ready object at injection time, not on first use.
   */
  public static void injectCustomWorkerFactory(App instance,
      CustomWorkerFactory customWorkerFactory) {
    instance.customWorkerFactory = customWorkerFactory;
  }

  public static void injectFillUserIds(App instance, FillUserIds fillUserIds) {
    instance.fillUserIds = fillUserIds;
  }

  public static void injectStrapiDataSource(App instance,
      StrapiDataSource strapiDataSource) {
    instance.strapiDataSource = strapiDataSource;
  }

  /**
   * Like the other setters, this one overwrites any value already in the field, so a second
   * injection replaces the earlier EnqueueStrapiContentUpdate.
   */
  public static void injectEnqueueStrapiContentUpdate(App instance,
      EnqueueStrapiContentUpdate enqueueStrapiContentUpdate) {
    instance.enqueueStrapiContentUpdate = enqueueStrapiContentUpdate;
  }

  public static void injectEnqueueListenedIdsUpdate(App instance,
      EnqueueListenedIdsUpdate enqueueListenedIdsUpdate) {
    instance.enqueueListenedIdsUpdate = enqueueListenedIdsUpdate;
  }

  public static void injectEnqueueMeditationOfTheDayUpdate(App instance,
      EnqueueMeditationOfTheDayUpdate enqueueMeditationOfTheDayUpdate) {
    instance.enqueueMeditationOfTheDayUpdate = enqueueMeditationOfTheDayUpdate;
  }

  public static void injectEnqueueFetchDailyQuote(App instance,
      EnqueueFetchDailyQuote enqueueFetchDailyQuote) {
    instance.enqueueFetchDailyQuote = enqueueFetchDailyQuote;
  }

  /**
   * The field stores whatever instance is passed, including null, because nothing here validates
   * the argument.
   */
  public static void injectEnqueueUpdateStreakInfoWorker(App instance,
      EnqueueUpdateStreakInfoWorker enqueueUpdateStreakInfoWorker) {
    instance.enqueueUpdateStreakInfoWorker = enqueueUpdateStreakInfoWorker;
  }

  public static void injectEnqueueSubscriptionDataUpdate(App instance,
      EnqueueSubscriptionDataUpdate enqueueSubscriptionDataUpdate) {
    instance.enqueueSubscriptionDataUpdate = enqueueSubscriptionDataUpdate;
  }

  public static void injectEnqueueFetchMainInfo(App instance,
      EnqueueFetchMainInfo enqueueFetchMainInfo) {
    instance.enqueueFetchMainInfo = enqueueFetchMainInfo;
  }

  /**
   * ObserveMainInfo is fetched eagerly in injectMembers, so any work in its construction runs
   * before App finishes injection.
   */
  public static void injectObserveMainInfo(App instance, ObserveMainInfo observeMainInfo) {
    instance.observeMainInfo = observeMainInfo;
  }

  /**
   * FetchRemoteConfig arrives already built, unlike the Firebase handles above, which are wrapped
   * in Lazy.
   */
  public static void injectFetchRemoteConfig(App instance, FetchRemoteConfig fetchRemoteConfig) {
    instance.fetchRemoteConfig = fetchRemoteConfig;
  }

  /**
   * FirebaseAnalytics is injected directly rather than wrapped in a Lazy, so it is created during
   * injectMembers.
   */
  public static void injectFirebaseAnalytics(App instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  /**
   * Stores the flow reference itself; values emitted through it reach every collector of that same
   * instance.
   */
  public static void injectUserUpdates(App instance,
      MutableSharedFlow<Unit> userUpdates) {
    instance.userUpdates = userUpdates;
  }
}
