package app.brarivel.di;

import android.content.Context;

import app.brarivel.data.datasource.StorageDataSource;
import app.brarivel.data.datasource.StrapiDataSource;
import app.brarivel.data.datasource.StrapiDataSource_Factory;
import app.brarivel.data.di.HttpClientModule;
import app.brarivel.data.di.ParserModule;
import app.brarivel.data.repository.DownloadsRepository;
import app.brarivel.data.repository.DownloadsRepository_Factory;
import app.brarivel.data.repository.FavoritesRepository;
import app.brarivel.data.repository.FavoritesRepository_Factory;
import app.brarivel.data.repository.MeditatingNowRepository;
import app.brarivel.data.repository.MeditatingNowRepository_Factory;
import app.brarivel.data.repository.SubscriptionsRepository;
import app.brarivel.data.repository.UserRepository;
import app.brarivel.feature.amplitude.AmplitudeModule;
import app.brarivel.feature.auth.AuthModule;
import app.brarivel.feature.auth.AuthModule_UserUpdatesFactory;
import app.brarivel.feature.daily_quote.FetchDailyQuote;
import app.brarivel.feature.daily_quote.FetchDailyQuote_Factory;
import app.brarivel.feature.facebook.FacebookModule;
import app.brarivel.feature.firebase.FirebaseAppCheckProviderModule;
import app.brarivel.feature.firebase.FirebaseModule;
import app.brarivel.feature.firebase.FirebaseModule_AnalyticsFactory;
import app.brarivel.feature.firebase.FirebaseModule_StorageFactory;
import app.brarivel.feature.firebase.functions.FirebaseFunctionsModule;
import app.brarivel.feature.firebase.performance.FirebasePerormanceModule;
import app.brarivel.feature.log.FirebaseCrashlyticsTree;
import app.brarivel.feature.main.info.FetchMainInfo;
import app.brarivel.feature.main.info.FetchMainInfo_Factory;
import app.brarivel.feature.main.info.GetMainInfo;
import app.brarivel.feature.streak.FetchStreakInfo;
import app.brarivel.feature.streak.FetchStreakInfo_Factory;
import app.brarivel.feature.streak.StreakInfoRemoteRepository;
import app.brarivel.feature.streak.StreakInfoRemoteRepository_Factory;
import app.brarivel.feature.streak.StreakInfoRepository;
import app.brarivel.feature.streak.StreakInfoRepository_Factory;
import app.brarivel.feature.subscription.FetchSubscriptionData;
import app.brarivel.feature.subscription.FetchSubscriptionData_Factory;
import app.brarivel.service.UpdateDailyQuoteWorker;
import app.brarivel.service.UpdateDailyQuoteWorker_Factory;
import app.brarivel.service.UpdateDailyQuoteWorker_Factory_Impl;
import app.brarivel.service.UpdateMainInfoWorker;
import app.brarivel.service.UpdateMainInfoWorker_Factory;
import app.brarivel.service.UpdateMainInfoWorker_Factory_Impl;
import app.brarivel.service.UpdateStreakInfoWorker;
import app.brarivel.service.UpdateStreakInfoWorker_Factory;
import app.brarivel.service.UpdateStreakInfoWorker_Factory_Impl;
import app.brarivel.service.UpdateSubscriptionDataWorker;
import app.brarivel.service.UpdateSubscriptionDataWorker_Factory;
import app.brarivel.service.UpdateSubscriptionDataWorker_Factory_Impl;
import app.brarivel.ui.App;
import app.brarivel.ui.App_MembersInjector;
import app.brarivel.ui.di.AppModule;
import app.brarivel.work.WorkModule;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.storage.FirebaseStorage;
import com.google.gson.Gson;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Entry point that builds the app-wide component.
 */
public final class DaggerAppComponent {

  /**
   * Holds the providers that build the app's object graph and injects them into App.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Kept as a field because injectApp calls FirebaseModule_AnalyticsFactory.analytics with it
     * directly, outside initialize2.
     */
    private final FirebaseModule firebaseModule;

    private Provider<FirebaseAppCheck> appCheckProvider;

    private Provider<AppCheckProvider> appCheckProvider2;

    private Provider<FirebaseApp> appProvider;

    private Provider<FirebaseAuth> authProvider;

    private Provider<FirebaseCrashlytics> crashlyticsProvider;

    private Provider<FirebaseCrashlyticsTree> firebaseCrashlyticsTreeProvider;

    private Provider<FirebaseFirestore> firestoreProvider;

    private Provider<Trace> firstContentShowTraceProvider;

    private Provider<FirebasePerformance> performanceProvider;

    private Provider<DownloadsRepository> downloadsRepositoryProvider;

    private Provider<MutableSharedFlow<Unit>> userUpdatesProvider;

    private Provider<FavoritesRepository> favoritesRepositoryProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<FirebaseStorage> storageProvider;

    private Provider<StorageDataSource> storageDataSourceProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<FetchDailyQuote> fetchDailyQuoteProvider;

    private Provider<GetMainInfo> getMainInfoProvider;

    private UpdateDailyQuoteWorker_Factory updateDailyQuoteWorkerProvider;

    private Provider<UpdateDailyQuoteWorker.Factory> factoryProvider4;

    private Provider<StreakInfoRepository> streakInfoRepositoryProvider;

    private Provider<StreakInfoRemoteRepository> streakInfoRemoteRepositoryProvider;

    private Provider<FetchStreakInfo> fetchStreakInfoProvider;

    private UpdateStreakInfoWorker_Factory updateStreakInfoWorkerProvider;

    private Provider<UpdateStreakInfoWorker.Factory> factoryProvider5;

    private Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;

    private Provider<FetchSubscriptionData> fetchSubscriptionDataProvider;

    private UpdateSubscriptionDataWorker_Factory updateSubscriptionDataWorkerProvider;

    private Provider<UpdateSubscriptionDataWorker.Factory> factoryProvider6;

    private Provider<FetchMainInfo> fetchMainInfoProvider;

    private UpdateMainInfoWorker_Factory updateMainInfoWorkerProvider;

    private Provider<UpdateMainInfoWorker.Factory> factoryProvider7;

    private Provider<MeditatingNowRepository> meditatingNowRepositoryProvider;

    private Provider<Context> applicationContextProvider;

    private Provider<StrapiDataSource> strapiDataSourceProvider;

    /**
     * Wires the providers in dependency order: each create call captures the provider fields it is
     * passed at that moment. Fields read here but not assigned here (appProvider, authProvider,
     * getMainInfoProvider, applicationContextProvider, storageDataSourceProvider and others) must
     * already be set before this runs.
     */
    private void initialize2(final ParserModule parserModuleParam,
        final HttpClientModule httpClientModuleParam, final AppModule appModuleParam,
        final AuthModule authModuleParam, final AmplitudeModule amplitudeModuleParam,
        final FirebaseModule firebaseModuleParam,
        final FirebaseAppCheckProviderModule firebaseAppCheckProviderModuleParam,
        final FirebaseFunctionsModule firebaseFunctionsModuleParam,
        final FirebasePerormanceModule firebasePerormanceModuleParam,
        final FacebookModule facebookModuleParam, final WorkModule workModuleParam,
        final Context applicationParam) {
      // Must come before lines 163 and 174, which pass storageProvider into the fetch factories.
      this.storageProvider = FirebaseModule_StorageFactory.create(firebaseModuleParam, this.appProvider);
      this.fetchDailyQuoteProvider = FetchDailyQuote_Factory.create(this.applicationContextProvider, this.storageProvider, this.authProvider, this.getMainInfoProvider);
      // Keeps the concrete factory so the _Impl wrapper below can expose it as
      // UpdateDailyQuoteWorker.Factory. The other three workers follow the same two-step pattern.
      this.updateDailyQuoteWorkerProvider = UpdateDailyQuoteWorker_Factory.create(this.fetchDailyQuoteProvider);
      this.factoryProvider4 = UpdateDailyQuoteWorker_Factory_Impl.create(this.updateDailyQuoteWorkerProvider);
      this.streakInfoRepositoryProvider = StreakInfoRepository_Factory.create(this.storageDataSourceProvider);
      this.streakInfoRemoteRepositoryProvider = StreakInfoRemoteRepository_Factory.create(this.firestoreProvider, this.authProvider);
      this.fetchStreakInfoProvider = FetchStreakInfo_Factory.create(this.firestoreProvider, this.authProvider, this.streakInfoRepositoryProvider, this.streakInfoRemoteRepositoryProvider);
      this.updateStreakInfoWorkerProvider = UpdateStreakInfoWorker_Factory.create(this.fetchStreakInfoProvider);
      this.factoryProvider5 = UpdateStreakInfoWorker_Factory_Impl.create(this.updateStreakInfoWorkerProvider);
      this.fetchSubscriptionDataProvider = FetchSubscriptionData_Factory.create(this.subscriptionsRepositoryProvider, this.storageDataSourceProvider);
      this.updateSubscriptionDataWorkerProvider = UpdateSubscriptionDataWorker_Factory.create(this.fetchSubscriptionDataProvider);
      this.factoryProvider6 = UpdateSubscriptionDataWorker_Factory_Impl.create(this.updateSubscriptionDataWorkerProvider);
      this.fetchMainInfoProvider = FetchMainInfo_Factory.create(this.applicationContextProvider, this.storageProvider, this.authProvider, this.storageDataSourceProvider);
      this.updateMainInfoWorkerProvider = UpdateMainInfoWorker_Factory.create(this.fetchMainInfoProvider);
      this.factoryProvider7 = UpdateMainInfoWorker_Factory_Impl.create(this.updateMainInfoWorkerProvider);
      // DoubleCheck.provider memoizes the wrapped factory, so everything wrapped this way is built
      // at most once per component and shared. Unwrapped providers such as fetchDailyQuoteProvider
      // build a new object on every get().
      this.strapiDataSourceProvider = DoubleCheck.provider(StrapiDataSource_Factory.create(this.provideGsonProvider, this.applicationContextProvider, this.storageDataSourceProvider));
      // Assigned before favoritesRepositoryProvider on the next line, which captures it.
      this.userUpdatesProvider = DoubleCheck.provider(AuthModule_UserUpdatesFactory.create(authModuleParam));
      // FavoritesRepository gets the same memoized flow that injectApp hands to App, so updates
      // emitted through App reach this repository.
      this.favoritesRepositoryProvider = DoubleCheck.provider(FavoritesRepository_Factory.create(this.userRepositoryProvider, this.userUpdatesProvider));
      this.downloadsRepositoryProvider = DoubleCheck.provider(DownloadsRepository_Factory.create(this.applicationContextProvider));
      this.meditatingNowRepositoryProvider = DoubleCheck.provider(MeditatingNowRepository_Factory.create(this.getMainInfoProvider));
    }

    /**
     * Fills App's members. Entries wrapped in DoubleCheck.lazy are not created until App first
     * calls get() on them, and each wrapper then returns that same instance. Entries passed via
     * get() or a helper call are resolved right here, during injection.
     */
    private App injectApp(App instance) {
      // The Android injector is set first, as the base DaggerApplication member.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      // Crashlytics tree, App Check, Auth, Performance and the first-content trace are deferred,
      // so resolving them waits until App asks for them.
      App_MembersInjector.injectFirebaseCrashlyticsTree(instance, DoubleCheck.lazy(firebaseCrashlyticsTreeProvider));
      App_MembersInjector.injectFirebaseAppCheck(instance, DoubleCheck.lazy(appCheckProvider));
      App_MembersInjector.injectFirebaseCrashlytics(instance, DoubleCheck.lazy(crashlyticsProvider));
      App_MembersInjector.injectAppCheckProvider(instance, DoubleCheck.lazy(appCheckProvider2));
      App_MembersInjector.injectFirebaseAuthProvider(instance, DoubleCheck.lazy(authProvider));
      App_MembersInjector.injectFirebasePerformance(instance, DoubleCheck.lazy(performanceProvider));
      App_MembersInjector.injectContentFirstShowTrace(instance, DoubleCheck.lazy(firstContentShowTraceProvider));
      // Resolved eagerly. It is memoized, so this is the same StorageDataSource the streak,
      // subscription and main-info fetchers depend on.
      App_MembersInjector.injectStorageDataSource(instance, storageDataSourceProvider.get());
      App_MembersInjector.injectRemindersRepository(instance, remindersRepository());
      App_MembersInjector.injectSubscriptionsRepository(instance, subscriptionsRepositoryProvider.get());
      App_MembersInjector.injectCustomWorkerFactory(instance, customWorkerFactory());
      App_MembersInjector.injectFillUserIds(instance, fillUserIds());
      // Same memoized StrapiDataSource the component shares everywhere else.
      App_MembersInjector.injectStrapiDataSource(instance, strapiDataSourceProvider.get());
      App_MembersInjector.injectEnqueueStrapiContentUpdate(instance, enqueueStrapiContentUpdate());
      App_MembersInjector.injectEnqueueListenedIdsUpdate(instance, enqueueListenedIdsUpdate());
      App_MembersInjector.injectEnqueueMeditationOfTheDayUpdate(instance, enqueueMeditationOfTheDayUpdate());
      App_MembersInjector.injectEnqueueFetchDailyQuote(instance, enqueueFetchDailyQuote());
      App_MembersInjector.injectEnqueueUpdateStreakInfoWorker(instance, enqueueUpdateStreakInfoWorker());
      App_MembersInjector.injectEnqueueSubscriptionDataUpdate(instance, enqueueSubscriptionDataUpdate());
      App_MembersInjector.injectEnqueueFetchMainInfo(instance, enqueueFetchMainInfo());
      App_MembersInjector.injectObserveMainInfo(instance, observeMainInfo());
      App_MembersInjector.injectFetchRemoteConfig(instance, fetchRemoteConfig());
      // Called on the module directly rather than through a provider, so it runs once per
      // injectApp call. It needs the firebaseModule field to be set.
      App_MembersInjector.injectFirebaseAnalytics(instance, FirebaseModule_AnalyticsFactory.analytics(firebaseModule));
      // Memoized, so this is the one flow instance FavoritesRepository also holds.
      App_MembersInjector.injectUserUpdates(instance, userUpdatesProvider.get());
      return instance;
    }

  }
}
