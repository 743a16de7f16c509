/*
 * Application-wide component that BaseApplication builds once from its fifteen modules. It owns
 * one provider per app-wide binding: a provider wrapped in DoubleCheck hands out one shared
 * instance for the life of the process, any other builds a new object on every get. Every provider
 * is a SwitchingProvider that constructs its object by id when get is first called, so the order
 * of the assignments in the constructor does not matter. The activity-retained, activity, fragment,
 * view-model and service components (ServiceFactoryImpl, ComponentImpl, FragmentComponentImpl,
 * AppServices, MediaServiceInjector) read these providers and the create methods below. It also
 * injects App and the receivers, widgets and checkout that are not screens.
 */
package app.injection;

import analytics.AnalyticsModule;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.datastore.preferences.protobuf.n1_2;
import androidx.work.WorkManager;

import app.auth.AppStartupState;
import app.auth.CheckCurrentUserUseCase;
import app.auth.FillUserIds;
import app.auth.FirestoreLanguageSaver;
import app.auth.QonversionAuthBinder;
import app.auth.QonversionUidProvider;
import app.auth.UpdateQonversionUserProperties;
import app.billing.BillingClientWrapper;
import app.billing.PendingPurchaseHandler;
import app.brarivel.feature.log.FirebaseCrashlyticsTree;
import app.brarivel.feature.widget.affirmation.LargeSellaDorReceiver;
import app.brarivel.feature.widget.affirmation.MediumSellaDorReceiver;
import app.brarivel.feature.widget.affirmation.SellaDorClockReceiver;
import app.brarivel.feature.widget.affirmation.SmallSellaDorReceiver;
import app.brarivel.meditationoftheday.ObserveMeditationOfTheDay;
import app.brarivel.receiver.DownloadCompleteReceiver;
import app.brarivel.service.NotificationDeliveryWorker;
import app.brarivel.service.UpdateListenedIdsWorker;
import app.brarivel.service.UpdateMeditationOfTheDayWorker;
import app.brarivel.service.UpdateSellaDorWorker;
import app.brarivel.service.UpdateStreakInfoWorker;
import app.brarivel.service.UpdateSubscriptionDataWorker;
import app.brarivel.service.VerifyDownloadsWorker;
import app.brarivel.receiver.MotivationPlannerAlarmReceiver;
import app.brarivel.receiver.NotificationsAlarmReceiver;
import app.brarivel.receiver.RemindersBootReceiver;
import app.brarivel.ui.App;
import app.brarivel.ui.profile.InviteFriendsResultReceiver;
import app.brarivel.ui.profile.ShareResultReceiver;
import app.common.dialogs.AlertDialogs;
import app.content.strapi.StorageDataSource;
import app.content.strapi.StrapiDataSource;
import app.data.repository.AlarmScheduler;
import app.diagnostics.CacheDurations;
import app.diagnostics.CrashlyticsActivityCallbacks;
import app.diagnostics.RemoteConfigHolder;
import app.download.CompletedDownloadsVerifier;
import app.download.DownloadStorage;
import app.downloads.AnalyticsTracker;
import app.downloads.DownloadsRepository;
import app.downloads.ListenedActivityRepository;
import app.downloads.OnboardingRepository;
import app.downloads.RemoteConfigRepository;
import app.downloads.SubscriptionsRepository;
import app.downloads.UserCountLoader;
import app.downloads.UserRepository;
import app.recommendations.GetRecommendationsUseCase;
import app.recommendations.RecommendationIdsFetcher;
import app.subscription.AuthUidTracker;
import app.subscription.PaywallGate;
import app.subscription.SubscriptionUpdater;
import app.workers.DownloadVerificationScheduler;
import app.workers.MeditationOfTheDayScheduler;
import app.workers.NetworkHelper;
import app.workers.UpdateStreakInfoWorkerScheduler;

import activity.ActivityModule;

import appcontext.ContextHolder;

import checks.SizeChecks;

import coil.ImageLoader;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import common.ConfigModule;

import config.RemoteConfigModule;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import database.DatabaseModule;

import dispatch.DispatchModule;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;



import player.PlayerModule;

import push.OneSignalIdSync;
import push.OneSignalService;
import push.PushDependencies;
import push.PushStateHolder;

import receiver.DownloadCompleteReceiverInjector;
import receiver.MotivationPlannerAlarmInjector;
import receiver.NotificationsAlarmInjector;
import receiver.RemindersBootInjector;

import receivers.InviteFriendsInjector;
import receivers.ShareResultInjector;

import reminders2.BootReceiverStateResolver;
import reminders2.DailyReminderScheduler;
import reminders2.MotivationReminderScheduler;
import reminders2.RemindersWriteQueue;

import schedulers.NotificationDeliveryScheduler;



import schedulers.AffirmationWidgetUpdateScheduler;

import sellador.AffirmationComponent;
import sellador.ClockWidgetInjector;
import sellador.GetAffirmationOfTheDay;
import sellador.LargeWidgetInjector;
import sellador.MediumWidgetInjector;
import sellador.SmallWidgetInjector;

import sos.SosSetsConfig;

import storage.StorageModule;

import strings.StringModule;

import subscription.interactors.SubscriptionTrackingDeps;

import tracing.TracingModule;

import worker.AppWorkerFactory;

/**
 * Besides building bindings, this component serves as the app's AlertDialogsEntryPoint:
 * alertDialogs returns the AlertDialogs singleton (id 32), so every caller through that entry
 * point shares one object. Each override below is a thin call into a provider or a create method.
 */
public final class AppComponent extends ActivityComponentBase implements app.di.AlertDialogsEntryPoint {

    /**
     * Wraps the Application that BaseApplication passed in; every Context below comes from here.
     */
    public final ContextHolder contextHolder;
    /**
     * The module objects are stored exactly as received and exposed as public final fields, so the
     * child components built from self can reach them.
     */
    public final SizeChecks sizeChecks;
    public final DispatchModule dispatchModule;
    public final StorageModule storageModule;
    public final ConfigModule configModule;
    public final CacheDurations cacheDurations;
    public final ConfigModule secondConfigModule;
    public final TracingModule tracingModule;
    public final n1_2 protoModule;
    public final PlayerModule playerModule;
    public final RemoteConfigModule remoteConfigModule;
    public final StringModule stringModule;
    public final AnalyticsModule analyticsModule;
    public final DatabaseModule databaseModule;
    public final ActivityModule activityModule;

    /**
     * self is simply this, handed to the builders of the child components.
     */
    public final AppComponent self = this;

    /**
     * One CoroutineScope for the whole process: App, the clock widget receiver,
     * BillingClientWrapper and most singleton branches (storage, content loader, repositories,
     * purchase service) all receive this same scope.
     */
    public final Provider<CoroutineScope> ioScopeProvider;
    /**
     * One default Gson, used by the storage source, the content loader, the functions wrapper, the
     * recommendation fetcher and the billing helpers; Gson instances are immutable, so sharing one
     * across threads needs no locking.
     */
    public final Provider<Gson> gsonProvider;
    /**
     * The single settings store: nearly every create method and branch reads it, so all of them
     * work against one StorageDataSource object.
     */
    public final Provider<StorageDataSource> storageDataSourceProvider;
    /**
     * Holds the StrapiDataSource, which branch 3 builds over a single ContentLoader; because this
     * provider is a singleton, that loader's in-memory cache and per-key mutexes are shared by
     * every content reader in the process.
     */
    public final Provider<StrapiDataSource> networkStoreProvider;
    /**
     * Unscoped, but FirebaseAuth.getInstance returns the default app's instance, so every get
     * still yields the same auth object.
     */
    public final Provider<FirebaseAuth> firebaseAuthProvider;
    public final Provider<FirebaseCrashlytics> crashlyticsProvider;
    public final Provider<FirebasePerformance> firebasePerformanceProvider;
    public final Provider<FirebaseAppCheck> firebaseAppCheckProvider;
    public final Provider<AppCheckProvider> appCheckProvider;
    /**
     * App receives this provider rather than the Trace itself; every get after the first returns
     * the Trace created on the first call.
     */
    public final Provider<Trace> appStartTraceProvider;
    public final Provider<FirebaseCrashlyticsTree> crashlyticsTreeProvider;
    public final Provider<AnalyticsTracker> analyticsProvider;
    /**
     * Ids 6 and 7 run the same branch, but each id has its own DoubleCheck, so this flow and the
     * one in refreshSignalProvider are two different MutableSharedFlow objects.
     */
    public final Provider<MutableSharedFlow<Unit>> userUpdatesProvider;
    /**
     * Emits once the startup user check is done; App collects it as userInitCompleted.
     */
    public final Provider<MutableSharedFlow<Unit>> refreshSignalProvider;
    /**
     * App receives this provider itself (as preferencesRepository), so UserRepository is built on
     * App's first get unless a binding that needs it, such as ListenedActivityRepository,
     * FavoritesRepository or PurchaseService's price helper, is built earlier.
     */
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<QonversionUidProvider> qonversionUidProvider;
    public final Provider<SubscriptionsRepository> subscriptionsRepositoryProvider;
    public final Provider<ListenedActivityRepository> listenedActivityRepositoryProvider;
    public final Provider<OnboardingRepository> onboardingRepositoryProvider;
    public final Provider<PaywallGate> paywallGateProvider;
    /**
     * Holds the SubscriptionUpdater (id 20); the subscription-data worker and
     * App.updateSubscriptionsData receive this one instance.
     */
    public final Provider<SubscriptionUpdater> subscriptionRepositoryProvider;
    public final Provider<DownloadsRepository> downloadsRepositoryProvider;
    public final Provider<app.language2.LanguageSwitchCoordinator> languageSwitchCoordinatorProvider;
    public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    public final Provider<ImageLoader> imageLoaderProvider;
    /**
     * Launch flags that the splash sets once per process.
     */
    public final Provider<startup.AppStartupState> appStartupStateProvider;
    /**
     * Readiness of the startup user check, read by the startup auth and by App's startup listener.
     */
    public final Provider<AppStartupState> authStartupStateProvider;
    /**
     * Holds the GetRecommendationsUseCase (id 29); BraviTiaCounterUseCase (id 57) receives this
     * same instance.
     */
    public final Provider<GetRecommendationsUseCase> homeSectionsProvider;
    public final Provider<ObserveMeditationOfTheDay> meditationOfTheDayObserverProvider;
    public final Provider<AppUpdateManager> appUpdateManagerProvider;
    public final Provider<AlertDialogs> alertDialogsProvider;
    public final Provider<UserCountLoader> userCountLoaderProvider;
    public final Provider<PushStateHolder> pushStateHolderProvider;
    public final Provider<RemindersWriteQueue> remindersWriteQueueProvider;
    public final Provider<OneSignalService> oneSignalServiceProvider;
    /**
     * The activity the purchase flow runs in; every BaseActivity binds itself here while started.
     */
    public final Provider<app.billing.ActivityHolder> activityHolderProvider;
    /**
     * One handler, shared by SubscriptionsRepository (id 10) and PurchaseService (id 51).
     */
    public final Provider<app.billing.PendingPurchaseHandler> pendingPurchaseHandlerProvider;
    public final Provider<app.billing.PurchaseService> purchaseServiceProvider;
    /**
     * Bindings the activity graph (ComponentImpl, AppServices, FragmentComponentImpl and the
     * service injector) reads.
     */
    public final Provider<app.subscription.ObserveHasSubscription> observeHasSubscriptionProvider;
    public final Provider<app.downloads.FavoritesRepository> favoritesRepositoryProvider;
    /** The visited-content store (NewContentTracker in the activity graph). */
    public final Provider<app.data.repository.VisitedStore> visitedStoreProvider;
    public final Provider<app.brarivel.favorites.ObserveFavorites> observeFavoritesProvider;
    public final Provider<recent.GetRecentContentUseCase> getRecentContentProvider;
    public final Provider<app.brarivel.favorites.BraviTiaCounterUseCase> braviTiaProvider;
    public final Provider<app.billing.ProductSetFlow> productSetProvider;
    /**
     * Holds the PaymentBranch (id 59), built over the ProductSetFlow singleton, so it shares that
     * flow with every other reader of productSetProvider.
     */
    public final Provider<app.subscription.PaymentBranch> premiumRepositoryProvider;
    /**
     * The one AuthUidTracker: SubscriptionUpdater publishes the uid reads, the paywalls and the
     * onboarding navigator wait on them.
     */
    public final Provider<app.subscription.AuthUidTracker> authRepositoryProvider;
    public final Provider<sleeptimer.SleepTimerScreenState> sleepTimerScreenStateProvider;
    /** The purchase service, under the name the paywall view models read it by. */
    public final Provider<app.billing.PurchaseService> billingProvider;
    /** The one HTTP client: the content loader and the daily-quote image download share it. */
    public final Provider<io.ktor.client.HttpClient> httpClientProvider;
    /**
     * The one navigation coordinator: the activities, dialogs and the flexible-update view model
     * route through it.
     */
    public final Provider<app.brarivel.navigation.NavigationCoordinator> navigationProvider;
    /** The one device-calendar writer of the daily reminder (it serializes its writes). */
    public final Provider<app.calendar.DailyReminderCalendar> dailyReminderCalendarProvider;
    /**
     * The one Facebook purchase logger: the purchase service, its analytics and the pending-purchase
     * handler share its record of the purchases already sent.
     */
    public final Provider<facebook.purchase.LogFacebookPurchase> logFacebookPurchaseProvider;

    public AppComponent(SizeChecks sizeChecks, DispatchModule dispatchModule, StorageModule storageModule, ContextHolder contextHolder, ConfigModule configModule, CacheDurations cacheDurations, ConfigModule secondConfigModule, TracingModule tracingModule, n1_2 protoModule, PlayerModule playerModule, RemoteConfigModule remoteConfigModule, StringModule stringModule, AnalyticsModule analyticsModule, DatabaseModule databaseModule, ActivityModule activityModule) {
        // Each argument is stored as passed, with no null checks. No provider's get runs during
        // construction, so no binding exists until something first asks for it.
        this.sizeChecks = sizeChecks;
        this.dispatchModule = dispatchModule;
        this.storageModule = storageModule;
        this.contextHolder = contextHolder;
        this.configModule = configModule;
        this.cacheDurations = cacheDurations;
        this.secondConfigModule = secondConfigModule;
        this.tracingModule = tracingModule;
        this.protoModule = protoModule;
        this.playerModule = playerModule;
        this.remoteConfigModule = remoteConfigModule;
        this.stringModule = stringModule;
        this.analyticsModule = analyticsModule;
        this.databaseModule = databaseModule;
        this.activityModule = activityModule;
        // Singletons: one object per process, built on the first get.
        this.ioScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 0));
        // DoubleCheck caches the first result and locks around the first call, so two threads that
        // race on a first get still receive one object.
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        this.storageDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        this.networkStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        this.appStartTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 5));
        this.userUpdatesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 6));
        this.refreshSignalProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 7));
        this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 8));
        this.qonversionUidProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 9));
        this.subscriptionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 10));
        this.listenedActivityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
        this.onboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 14));
        this.paywallGateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 17));
        this.subscriptionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
        this.downloadsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 22));
        this.languageSwitchCoordinatorProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
        this.remoteConfigRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 24));
        this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 25));
        this.appStartupStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 27));
        // Ids 48 and 27 build two different AppStartupState classes from different packages; this
        // one is app.auth's.
        this.authStartupStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 48));
        this.homeSectionsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 29));
        this.meditationOfTheDayObserverProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 30));
        this.alertDialogsProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 32));
        this.pushStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 34));
        this.remindersWriteQueueProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 35));
        this.oneSignalServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 38));
        this.crashlyticsTreeProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 39));
        this.activityHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 49));
        this.pendingPurchaseHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 50));
        this.purchaseServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 51));
        this.observeHasSubscriptionProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 52));
        this.favoritesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 53));
        this.visitedStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 54));
        this.observeFavoritesProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 55));
        this.getRecentContentProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 56));
        this.braviTiaProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 57));
        this.productSetProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 58));
        this.premiumRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 59));
        this.authRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 60));
        this.sleepTimerScreenStateProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 61));
        // An alias, not a second DoubleCheck: billingProvider and purchaseServiceProvider return
        // the same PurchaseService, built by whichever is read first.
        this.billingProvider = this.purchaseServiceProvider;
        this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 62));
        this.navigationProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 63));
        this.dailyReminderCalendarProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 64));
        this.logFacebookPurchaseProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 65));
        // Unscoped: each get builds or looks up the object again.
        this.firebaseAuthProvider = new SwitchingProvider<>(this, 40);
        // FirebaseCrashlytics.getInstance returns the default app's instance, so these unscoped
        // gets still reach one Crashlytics; the tree, the activity callbacks and the
        // meditation-of-the-day worker all read it from here.
        this.crashlyticsProvider = new SwitchingProvider<>(this, 41);
        this.firebasePerformanceProvider = new SwitchingProvider<>(this, 42);
        this.firebaseAppCheckProvider = new SwitchingProvider<>(this, 43);
        this.appCheckProvider = new SwitchingProvider<>(this, 44);
        // AppUpdateManagerFactory.create builds a new manager on each call, so every reader of
        // this provider gets its own AppUpdateManager.
        this.appUpdateManagerProvider = new SwitchingProvider<>(this, 45);
        // Each get builds a new UserCountLoader over its own Firestore lookup.
        this.userCountLoaderProvider = new SwitchingProvider<>(this, 46);
    }

    /**
     * The holder is read on each call; create methods and SwitchingProvider branches that need a
     * Context go through here.
     */
    public final Context context() {
        return this.contextHolder.context;
    }

    /**
     * Android caches SharedPreferences per file, so repeated calls return the same preferences
     * object; the storage source (id 2) receives it once.
     */
    public final SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    /**
     * getInstance returns the default app's Firestore, so all callers share one Firestore even
     * though each create call repeats the lookup.
     */
    public final FirebaseFirestore createFirestore() {
        return FirebaseFirestore.getInstance();
    }

    public final FirebaseFunctions createFunctions() {
        return FirebaseFunctions.getInstance();
    }

    /**
     * The app's typed wrapper over the callable functions.
     */
    public final app.brarivel.feature.firebase.functions.FirebaseFunctions appFunctions() {
        // Each call builds a new wrapper over the shared Gson and the default Functions instance;
        // SubscriptionUpdater, LogFacebookPurchase and the daily-quote syncer each hold their own.
        return new app.brarivel.feature.firebase.functions.FirebaseFunctions(this.gsonProvider.get(), createFunctions());
    }

    /** The HTTP client the daily-quote syncer downloads the quote image with. */
    public final io.ktor.client.HttpClient httpClient() {
        return this.httpClientProvider.get();
    }

    /** The user-document language store the daily-quote syncer reads the language from. */
    public final FirestoreLanguageSaver createFirestoreLanguageSaver() {
        // A new saver per call; the language-switch branch calls this twice, so the user-language
        // task and the daily-quote syncer hold separate savers over the same auth, Firestore and
        // storage.
        return new FirestoreLanguageSaver(this.firebaseAuthProvider.get(), createFirestore(), this.storageDataSourceProvider.get());
    }

    public final WorkManager createRemoteWorkManager() {
        // Looked up again on every call; each scheduler helper and receiver injection wraps the
        // result of its own lookup.
        return WorkManager.getInstance(context());
    }

    public final SosSetsConfig createSosSetsConfig() {
        // A new SosSetsConfig per call; ObserveFavorites (id 55) and BraviTiaCounterUseCase (id
        // 57) each build their own.
        return new SosSetsConfig(context(), this.networkStoreProvider.get());
    }

    public final FillUserIds createFillUserIds() {
        // The tracker fills two argument positions and both receive the same singleton;
        // UpdateQonversionUserProperties is new for each FillUserIds.
        return new FillUserIds(this.firebaseAuthProvider.get(), createFirestore(), this.storageDataSourceProvider.get(), this.analyticsProvider.get(), this.crashlyticsProvider.get(), com.google.firebase.analytics.FirebaseAnalytics.getInstance(context()), this.analyticsProvider.get(), updateQonversionUserProperties(), this.qonversionUidProvider.get(), this.subscriptionsRepositoryProvider.get(), this.oneSignalServiceProvider.get());
    }

    public final app.billing.PurchaseAnalytics purchaseAnalytics() {
        // A new PurchaseAnalytics per call over the tracker and Facebook-logger singletons;
        // PendingPurchaseHandler and PurchaseService each get a separate one.
        return new app.billing.PurchaseAnalytics(this.analyticsProvider.get(), logFacebookPurchase());
    }

    public final facebook.purchase.LogFacebookPurchase logFacebookPurchase() {
        return this.logFacebookPurchaseProvider.get();
    }

    @Override
    public final app.billing.ActivityHolder getPaymentsApi() {
        // Returns the ActivityHolder PurchaseService was built with (id 49), under the name the
        // base class declares.
        return this.activityHolderProvider.get();
    }

    @Override
    public final app.billing.PurchaseService getBillingApi() {
        // The same PurchaseService that billingProvider and purchaseServiceProvider return.
        return this.purchaseServiceProvider.get();
    }

    @Override
    public final AlertDialogs alertDialogs() {
        return this.alertDialogsProvider.get();
    }

    public final DailyReminderScheduler createDailyReminderScheduler() {
        // One AlarmScheduler goes to both the scheduler and the g00.AlarmProvider of this call;
        // each call builds a new pair.
        AlarmScheduler alarmScheduler = new AlarmScheduler(context());
        // The ReminderStore is new too, so App, the alarm and boot receivers and every delivery
        // worker get separate scheduler graphs over the one storage source.
        return new DailyReminderScheduler(context(), alarmScheduler, new settings.ReminderStore(this.storageDataSourceProvider.get()), new g00.AlarmProvider(alarmScheduler));
    }

    public final MotivationReminderScheduler createMotivationReminderScheduler() {
        AlarmScheduler alarmScheduler = new AlarmScheduler(context());
        // This method builds its own AlarmScheduler as well, separate from the daily reminder's;
        // MotivationReminderStorage gets 1 here, while the streak worker's storage gets 0.
        return new MotivationReminderScheduler(context(), new streak.MotivationReminderStorage(this.storageDataSourceProvider.get(), 1), alarmScheduler, new g00.AlarmProvider(alarmScheduler));
    }

    public final UpdateQonversionUserProperties updateQonversionUserProperties() {
        // New per call, each with its own Mixpanel lookup; FillUserIds, QonversionAuthBinder and
        // SubscriptionsRepository each receive a separate instance.
        return new UpdateQonversionUserProperties(this.firebaseAuthProvider.get(), this.crashlyticsProvider.get(), mixpanel());
    }

    public final com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel() {
        // Called afresh on every use: once when the tracker singleton (id 5) is built, and once
        // for each UpdateQonversionUserProperties.
        return com.mixpanel.android.mpmetrics.MixpanelAPI.getInstance(context(), "", false);
    }

    public final DownloadStorage downloadStorage() {
        // A new DownloadStorage per call; the downloads branch (id 22) builds two, and each
        // verify-downloads worker builds another.
        return new DownloadStorage(context());
    }

    // The scheduler helpers wrap a new WorkManager lookup each call, as the old graph's enqueue
    // helpers did.
    public final NetworkHelper networkHelper() {
        // ListenedActivityRepository (id 12) gets one NetworkHelper when it is built; App gets a
        // separate one.
        return new NetworkHelper(createRemoteWorkManager());
    }

    public final DownloadVerificationScheduler downloadVerificationScheduler() {
        // App and each DownloadCompleteReceiver injection get their own scheduler.
        return new DownloadVerificationScheduler(createRemoteWorkManager());
    }

    /**
     * Each worker factory builds its worker with the shared bindings at the moment WorkManager asks
     * for it.
     */
    public final AppWorkerFactory customWorkerFactory() {
        // The lambdas capture this component, so each runs its create calls and gets per worker:
        // every meditation-of-the-day worker gets a fresh CacheMeditationOfTheDayId and language
        // saver, and every delivery worker a fresh DailyReminderScheduler, while storage and
        // SubscriptionUpdater are shared singletons. Each worker receives the context WorkManager
        // passes, but the verifier uses context().
        return new AppWorkerFactory(
                (context, params) -> new UpdateListenedIdsWorker(context, params, this.storageDataSourceProvider.get(), this.listenedActivityRepositoryProvider.get()),
                (context, params) -> new UpdateMeditationOfTheDayWorker(context, params, new meditation.CacheMeditationOfTheDayId(this.storageDataSourceProvider.get(), this.firebaseAuthProvider.get(), createFunctions(), this.analyticsProvider.get(), new FirestoreLanguageSaver(this.firebaseAuthProvider.get(), createFirestore(), this.storageDataSourceProvider.get()), this.crashlyticsProvider.get()), this.crashlyticsProvider.get()),
                (context, params) -> new UpdateStreakInfoWorker(context, params, new streak.StreakDependencies(createFirestore(), this.firebaseAuthProvider.get(), new streak.MotivationReminderStorage(this.storageDataSourceProvider.get(), 0), new app.streak.StreakWriter(this.firebaseAuthProvider.get(), createFirestore()))),
                (context, params) -> new UpdateSubscriptionDataWorker(context, params, this.subscriptionRepositoryProvider.get()),
                (context, params) -> new NotificationDeliveryWorker(context, params, createDailyReminderScheduler(), this.storageDataSourceProvider.get(), this.onboardingRepositoryProvider.get()),
                (context, params) -> new VerifyDownloadsWorker(context, params, new CompletedDownloadsVerifier(context(), downloadStorage(), this.storageDataSourceProvider.get())),
                (context, params) -> new UpdateSellaDorWorker(context, params, new AffirmationWidgetUpdateScheduler(createRemoteWorkManager()), getAffirmationOfTheDay()));
    }

    @Override
    public final void initialize(App app) {
        // Crashlytics, the tree, App Check, the App Check provider and auth go in as providers, so
        // App resolves them when it calls get. The tree is a singleton; the other gets repeat the
        // Firebase lookup, and each appCheckProvider get creates a new Play Integrity provider.
        app.firebaseCrashlytics = this.crashlyticsProvider;
        app.firebaseCrashlyticsTree = this.crashlyticsTreeProvider;
        app.firebaseAppCheck = this.firebaseAppCheckProvider;
        app.appCheckProvider = this.appCheckProvider;
        app.firebaseAuthProvider = this.firebaseAuthProvider;
        // Calling get here builds OneSignalService now, together with the tracker, push state
        // holder and storage if nothing has built them yet.
        app.oneSignalService = this.oneSignalServiceProvider.get();
        app.qonversionAuthBinder = new QonversionAuthBinder(this.firebaseAuthProvider.get(), updateQonversionUserProperties());
        app.getQonversionUid = this.qonversionUidProvider.get();
        // Before the language switch, whose meditation-of-the-day task asks WorkManager for the app's configuration.
        app.customWorkerFactory = customWorkerFactory();
        // Building the coordinator also builds its four effects, including a DailyQuoteSyncer and
        // a MeditationOfTheDayScheduler that looks up WorkManager.
        app.languageSwitchCoordinator = this.languageSwitchCoordinatorProvider.get();
        app.scheduleDailyReminder = createDailyReminderScheduler();
        app.updateSubscriptionsData = this.subscriptionRepositoryProvider.get();
        // FillUserIds is built twice in this method: this one and the one inside
        // CheckCurrentUserUseCase below are separate objects over the same singletons.
        app.fillUserIds = createFillUserIds();
        app.enqueueListenedIdsUpdate = networkHelper();
        app.enqueueMeditationOfTheDayUpdate = new MeditationOfTheDayScheduler(createRemoteWorkManager());
        app.onBoardingRepository = this.onboardingRepositoryProvider;
        // The same flow UserRepository, FavoritesRepository and CheckCurrentUserUseCase receive.
        app.userUpdates = this.userUpdatesProvider.get();
        app.enqueueUpdateStreakInfoWorker = new UpdateStreakInfoWorkerScheduler(createRemoteWorkManager());
        app.userInitCompleted = this.refreshSignalProvider.get();
        app.applicationScope = this.ioScopeProvider.get();
        app.startupComponent = new app.startup.StartupComponent();
        app.firebaseCrashlyticsLifecycleCallbacks = new CrashlyticsActivityCallbacks(this.crashlyticsProvider.get());
        app.checkCurrentUserUseCase = new CheckCurrentUserUseCase(this.firebaseAuthProvider.get(), createFillUserIds(), this.userUpdatesProvider.get());
        // The app.auth AppStartupState (id 48), not the startup one that appStartupStateProvider
        // holds.
        app.appStartupState = this.authStartupStateProvider.get();
        app.enqueueDownloadVerification = downloadVerificationScheduler();
        app.storageDataSource = this.storageDataSourceProvider.get();
        app.resolveBootReceiverState = new BootReceiverStateResolver(context(), this.storageDataSourceProvider.get());
        app.scheduleMotivationReminder = createMotivationReminderScheduler();
        app.firebasePerformance = this.firebasePerformanceProvider;
        app.contentFirstShowTrace = this.appStartTraceProvider;
        // The holder is new, but both its arguments are singletons, so it shares the tracker and
        // the updateCount flow with every other reader of RemoteConfigRepository.
        app.analyticsLogger = new RemoteConfigHolder(this.analyticsProvider.get(), this.remoteConfigRepositoryProvider.get());
        app.preferencesRepository = this.userRepositoryProvider;
        app.downloadsRepository = this.downloadsRepositoryProvider.get();
        // getBillingConnection forces SubscriptionsRepository to be built here, and with it
        // BillingClientWrapper, PendingPurchaseHandler, PurchaseAnalytics, LogFacebookPurchase and
        // OnboardingRepository.
        app.billingConnection = this.subscriptionsRepositoryProvider.get().getBillingConnection();
        // FirebaseRemoteConfig.getInstance returns the default app's config, the same object
        // RemoteConfigRepository holds, so values this fetch activates are the values read through
        // that repository.
        app.fetchRemoteConfig = new app.brarivel.feature.firebase.FetchRemoteConfig(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
    }

    @Override
    public final void inject(DownloadCompleteReceiver downloadCompleteReceiver) {
        // Each injection builds a new scheduler over a fresh WorkManager lookup.
        downloadCompleteReceiver.enqueueDownloadVerification = downloadVerificationScheduler();
    }

    @Override
    public final void inject(MotivationPlannerAlarmReceiver motivationPlannerAlarmReceiver) {
        // A full MotivationReminderScheduler graph per injection, as App gets.
        motivationPlannerAlarmReceiver.scheduleMotivationReminder = createMotivationReminderScheduler();
    }

    @Override
    public final void inject(NotificationsAlarmReceiver notificationsAlarmReceiver) {
        notificationsAlarmReceiver.scheduleDailyReminder = createDailyReminderScheduler();
        // Two schedulers: alarms go through the daily reminder graph, delivery work through
        // WorkManager.
        notificationsAlarmReceiver.enqueueNotificationDelivery = new NotificationDeliveryScheduler(createRemoteWorkManager());
    }

    @Override
    public final void inject(RemindersBootReceiver remindersBootReceiver) {
        remindersBootReceiver.scheduleDailyReminder = createDailyReminderScheduler();
        // The boot receiver gets both reminder schedulers, each built with its own AlarmScheduler.
        remindersBootReceiver.scheduleMotivationReminder = createMotivationReminderScheduler();
    }

    @Override
    public final void inject(InviteFriendsResultReceiver broadcastReceiver) {
        // The same AnalyticsTracker singleton that App and the share receiver use.
        broadcastReceiver.metricsRepository = this.analyticsProvider.get();
    }

    @Override
    public final void inject(ShareResultReceiver broadcastReceiver) {
        broadcastReceiver.metricsRepository = this.analyticsProvider.get();
    }

    @Override
    public final void injectClock(SellaDorClockReceiver receiver) {
        // Each injection builds a new scheduler and a new GetAffirmationOfTheDay; only
        // applicationScope is shared, and it is the same scope App holds.
        receiver.enqueueSellaDorUpdate = new AffirmationWidgetUpdateScheduler(createRemoteWorkManager());
        receiver.getAffirmationOfTheDay = getAffirmationOfTheDay();
        receiver.applicationScope = this.ioScopeProvider.get();
    }

    // The three widget receivers declare no injected fields of their own.
    @Override
    public final void injectLarge(LargeSellaDorReceiver receiver) {
    }

    @Override
    public final void injectMedium(MediumSellaDorReceiver receiver) {
    }

    @Override
    public final void injectSmall(SmallSellaDorReceiver receiver) {
    }

    @Override
    public final GetAffirmationOfTheDay getAffirmationOfTheDay() {
        // New per call over the content-source and storage singletons; the clock receiver and each
        // affirmation worker get their own.
        return new GetAffirmationOfTheDay(this.networkStoreProvider.get(), this.storageDataSourceProvider.get());
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's fragment getContext fix at its default setting.
        return Collections.emptySet();
    }

    /**
     * Hilt's activity-retained manager asks for this once per retained scope (one per activity
     * across configuration changes); each scope gets its own ServiceFactoryImpl.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Passes self, so every retained component reads this component's singleton providers.
        return new RetainedComponentBuilder(this.self);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // A new builder per service; Hilt sets the service on it before calling build.
        return new ServiceBuilder(this.self);
    }

    /** Builds the activity-retained component (ServiceFactoryImpl) of one retained scope. */
    public static final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {
        public final AppComponent appComponent;
        public SavedStateHandleHolder savedStateHandleHolder;

        public RetainedComponentBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            // checkNotNull throws NullPointerException for a null holder; returning this lets the
            // calls chain.
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public final ActivityRetainedComponent build() {
            // Throws IllegalStateException if savedStateHandleHolder was never set; the
            // ServiceFactoryImpl itself is built from the app component alone.
            Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ServiceFactoryImpl(this.appComponent);
        }
    }

    /** Builds the service component (MediaServiceInjector) of one service. */
    public static final class ServiceBuilder implements ServiceComponentBuilder {
        public final AppComponent appComponent;
        public android.app.Service service;

        public ServiceBuilder(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final ServiceComponentBuilder service(android.app.Service service) {
            // A null service throws NullPointerException here.
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public final ServiceComponent build() {
            // Throws IllegalStateException if service was never set; the injector itself is built
            // from the app component alone.
            Preconditions.checkBuilderRequirement(this.service, android.app.Service.class);
            return new MediaServiceInjector(this.appComponent);
        }
    }

    /**
     * Constructs the object of one binding, chosen by id. An id with no branch throws an
     * AssertionError carrying the id.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        /**
         * Erasure makes each (T) cast unchecked: an id whose object does not match a field's type
         * would fail with a ClassCastException where the caller uses the result, not here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            AppComponent c = this.component;
            // Every id the constructor assigns has a branch; ids skipped between them, such as 11,
            // 13 and 15, reach default.
            switch (this.id) {
                // SupervisorJob(null) has no parent, so no outer job cancels this scope.
                case 0:
                    // Work that outlives a screen runs here, on the IO pool; one failed child does
                    // not cancel the others.
                    return (T) CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
                case 1:
                    // Gson with default settings: no custom adapters or naming policy.
                    return (T) new Gson();
                case 2:
                    // Its SharedPreferences, Gson and scope are the shared ones, so every store
                    // reader sees one set of preferences.
                    return (T) new StorageDataSource(c.sharedPreferences(), c.context(), c.gsonProvider.get(), c.ioScopeProvider.get());
                case 3:
                    // The ContentLoader is created only here; with this id a singleton, the
                    // process has one loader receiving the shared HttpClient (id 62) and scope.
                    return (T) new StrapiDataSource(new app.content.strapi.ContentLoader(c.context(), c.gsonProvider.get(), c.httpClientProvider.get(), c.ioScopeProvider.get()), c.storageDataSourceProvider.get(), c.ioScopeProvider.get());
                case 4:
                    // Started in App.onCreate and stopped when the first content shows.
                    return (T) new app.brarivel.feature.firebase.performance.FirebasePerormanceModule().firstContentShowTrace();
                case 5:
                    // The tracker gets a new gd.PushHandler, created only in this branch.
                    return (T) new AnalyticsTracker(c.mixpanel(), new gd.PushHandler());
                case 6:
                case 7:
                    // No replay and no buffer: emit suspends until every current subscriber has
                    // taken the value, and a value emitted while nobody collects is dropped.
                    return (T) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                case 8:
                    return (T) new UserRepository(c.storageDataSourceProvider.get(), c.firebaseAuthProvider.get(), c.createFirestore(), c.createFunctions(), c.userUpdatesProvider.get(), c.ioScopeProvider.get());
                case 9:
                    return (T) new QonversionUidProvider(c.crashlyticsProvider.get(), c.ioScopeProvider.get());
                case 10:
                    // A new BillingClientWrapper is created here, so only this repository holds
                    // one; it needs PendingPurchaseHandler (id 50), whose own dependencies do not
                    // lead back to id 10.
                    return (T) new SubscriptionsRepository(c.context(), c.createFirestore(), c.firebaseAuthProvider.get(), c.updateQonversionUserProperties(), c.qonversionUidProvider.get(), c.ioScopeProvider.get(), new BillingClientWrapper(c.context(), c.ioScopeProvider.get()), c.pendingPurchaseHandlerProvider.get(), c.storageDataSourceProvider.get());
                case 12:
                    // Takes a NetworkHelper of its own from networkHelper().
                    return (T) new ListenedActivityRepository(c.userRepositoryProvider.get(), c.storageDataSourceProvider.get(), c.createFirestore(), c.networkHelper(), c.ioScopeProvider.get());
                case 14:
                    return (T) new OnboardingRepository(c.firebaseAuthProvider.get(), c.createFirestore(), c.storageDataSourceProvider.get());
                case 17:
                    return (T) new PaywallGate();
                case 20:
                    // Needs ids 10 and 60; DoubleCheck builds them on demand from inside this get.
                    return (T) new SubscriptionUpdater(c.subscriptionsRepositoryProvider.get(), c.storageDataSourceProvider.get(), c.appFunctions(), c.firebaseAuthProvider.get(), c.authRepositoryProvider.get(), c.ioScopeProvider.get());
                case 22:
                    // Two DownloadStorage objects result: one for the repository and one for its
                    // verifier.
                    return (T) new DownloadsRepository(c.context(), c.downloadStorage(), c.storageDataSourceProvider.get(), new CompletedDownloadsVerifier(c.context(), c.downloadStorage(), c.storageDataSourceProvider.get()));
                case 23:
                    // The list holds four effects: the Firebase language update, the user-language
                    // sync, the daily-quote fetch and the meditation-of-the-day task; the last two
                    // each build their own helper objects here.
                    return (T) new app.language2.LanguageSwitchCoordinator(c.storageDataSourceProvider.get(), c.networkStoreProvider.get(), java.util.Arrays.<app.language2.LanguageChangeEffect>asList(new languageswitch.FirebaseLanguageUpdater(c.firebaseAuthProvider.get()), new languageswitch.SyncUserLanguageTask(c.createFirestoreLanguageSaver()), new languageswitch.FetchDailyQuoteTask(new dailyquote.DailyQuoteSyncer(c.context(), c.appFunctions(), c.httpClient(), c.storageDataSourceProvider.get(), c.createFirestoreLanguageSaver())), new languageswitch.MeditationOfTheDayUpdateTask(new MeditationOfTheDayScheduler(c.createRemoteWorkManager()))), c.ioScopeProvider.get());
                case 24:
                    return (T) new RemoteConfigRepository();
                case 25:
                    // Built once with Coil's defaults, so every image loaded through this instance
                    // goes through one memory cache.
                    return (T) new ImageLoader.Builder(c.context()).build();
                case 27:
                    return (T) new startup.AppStartupState();
                case 29:
                    // Its RecommendationIdsFetcher and FirestoreLanguageSaver are created here and
                    // belong to this use case alone.
                    return (T) new GetRecommendationsUseCase(new RecommendationIdsFetcher(c.gsonProvider.get(), c.createFunctions(), new FirestoreLanguageSaver(c.firebaseAuthProvider.get(), c.createFirestore(), c.storageDataSourceProvider.get())), c.networkStoreProvider.get(), c.storageDataSourceProvider.get(), c.ioScopeProvider.get());
                case 30:
                    return (T) new ObserveMeditationOfTheDay(c.storageDataSourceProvider.get(), c.networkStoreProvider.get(), c.ioScopeProvider.get());
                case 32:
                    return (T) new AlertDialogs();
                case 34:
                    return (T) new PushStateHolder();
                case 35:
                    return (T) new RemindersWriteQueue(c.ioScopeProvider.get());
                case 38:
                    // Storage reaches OneSignalService three times (directly, in PushDependencies
                    // and in SubscriptionTrackingDeps), always the same singleton.
                    return (T) new OneSignalService(c.context(), new OneSignalIdSync(c.firebaseAuthProvider.get(), c.createFirestore()), new PushDependencies(c.analyticsProvider.get(), new SubscriptionTrackingDeps(c.storageDataSourceProvider.get(), c.analyticsProvider.get()), c.pushStateHolderProvider.get(), c.storageDataSourceProvider.get()), c.ioScopeProvider.get());
                case 39:
                    return (T) new FirebaseCrashlyticsTree(c.crashlyticsProvider.get());
                case 40:
                    // Ids 40 to 46 are unscoped: each get runs its lookup or factory again.
                    return (T) FirebaseAuth.getInstance();
                case 41:
                    return (T) FirebaseCrashlytics.getInstance();
                case 42:
                    return (T) FirebasePerformance.getInstance();
                case 43:
                    return (T) FirebaseAppCheck.getInstance();
                case 44:
                    // create runs on each get, so every reader gets a new Play Integrity provider
                    // for the default FirebaseApp.
                    return (T) PlayIntegrityAppCheckProviderFactory.getInstance().create(FirebaseApp.getInstance());
                case 45:
                    return (T) AppUpdateManagerFactory.create(c.context());
                case 46:
                    return (T) new UserCountLoader(c.createFirestore());
                case 48:
                    return (T) new AppStartupState();
                case 49:
                    return (T) new app.billing.ActivityHolder();
                case 50:
                    // PurchaseAnalytics is built fresh here, but it wraps the tracker and
                    // LogFacebookPurchase singletons.
                    return (T) new PendingPurchaseHandler(c.storageDataSourceProvider.get(), c.purchaseAnalytics());
                case 51:
                    // Pulls in ids 8, 10, 49, 50 and 65 among others; this PurchaseAnalytics is a
                    // second instance, separate from the one inside PendingPurchaseHandler.
                    return (T) new app.billing.PurchaseService(c.ioScopeProvider.get(), c.subscriptionsRepositoryProvider.get(), new subscription.interactors.QuasaViaPurchaseFlow(new subscription.interactors.SubscriptionPriceHelper(c.context(), c.userRepositoryProvider.get(), c.gsonProvider.get(), c.analyticsProvider.get())), c.activityHolderProvider.get(), c.storageDataSourceProvider.get(), c.analyticsProvider.get(), c.logFacebookPurchase(), c.purchaseAnalytics(), c.pendingPurchaseHandlerProvider.get());
                case 52:
                    return (T) new app.subscription.ObserveHasSubscription(c.storageDataSourceProvider.get(), c.subscriptionsRepositoryProvider.get(), new app.subscription.QuasaViaGrant(c.storageDataSourceProvider.get()), c.ioScopeProvider.get());
                case 53:
                    return (T) new app.downloads.FavoritesRepository(c.userRepositoryProvider.get(), c.userUpdatesProvider.get());
                case 54:
                    return (T) new app.data.repository.VisitedStore(c.storageDataSourceProvider.get());
                case 55:
                    // Builds its own SosSetsConfig through createSosSetsConfig.
                    return (T) new app.brarivel.favorites.ObserveFavorites(c.networkStoreProvider.get(), c.favoritesRepositoryProvider.get(), c.createSosSetsConfig(), c.ioScopeProvider.get());
                case 56:
                    return (T) new recent.GetRecentContentUseCase(c.networkStoreProvider.get(), c.storageDataSourceProvider.get());
                case 57:
                    // Depends on ids 29, 30, 55 and 56, so the first get here can build that whole
                    // chain; its RecoveryPlanResolver, SosSetsConfig and HomeContentSource are
                    // new.
                    return (T) new app.brarivel.favorites.BraviTiaCounterUseCase(c.networkStoreProvider.get(), new recovery.RecoveryPlanResolver(c.storageDataSourceProvider.get(), c.remoteConfigRepositoryProvider.get()), c.getRecentContentProvider.get(), c.meditationOfTheDayObserverProvider.get(), c.homeSectionsProvider.get(), c.createSosSetsConfig(), new session.HomeContentSource(c.networkStoreProvider.get()), c.observeFavoritesProvider.get());
                case 58:
                    // The loader gets its own FirebaseRemoteConfigRepository over the default
                    // config and a new PendingRequests.
                    return (T) new app.billing.ProductSetFlow(c.ioScopeProvider.get(), new app.brarivel.ui.subscription.interactors.ProductSetLoader(new app.brarivel.data.repository.FirebaseRemoteConfigRepository(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()), c.subscriptionsRepositoryProvider.get(), new app.billing.PendingRequests(), c.context(), c.gsonProvider.get()), c.storageDataSourceProvider.get());
                case 59:
                    return (T) new app.subscription.PaymentBranch(c.productSetProvider.get());
                case 60:
                    return (T) new app.subscription.AuthUidTracker(c.firebaseAuthProvider.get());
                case 61:
                    return (T) new sleeptimer.SleepTimerScreenState();
                case 62:
                    // Two HttpClientModule objects are made: one supplies the engine, the other
                    // builds the client on it.
                    return (T) new app.brarivel.data.di.HttpClientModule().provideHttpClient(new app.brarivel.data.di.HttpClientModule().httpClientEngine());
                case 64:
                    return (T) new app.calendar.DailyReminderCalendar(c.context(), c.storageDataSourceProvider.get());
                case 65:
                    // The OnboardingSync created here wraps the storage and OnboardingRepository
                    // singletons.
                    return (T) new facebook.purchase.LogFacebookPurchase(c.context(), c.appFunctions(), c.storageDataSourceProvider.get(), new app.onboarding.OnboardingSync(c.storageDataSourceProvider.get(), c.onboardingRepositoryProvider.get()), c.ioScopeProvider.get());
                case 63:
                    return (T) new app.brarivel.navigation.NavigationCoordinator(new onboarding.OnboardingAnalytics(c.storageDataSourceProvider.get(), c.analyticsProvider.get()));
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}
