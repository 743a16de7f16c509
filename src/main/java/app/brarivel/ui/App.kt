/*
 * Boots the process: starts Firebase, OneSignal push, Qonversion, reminders, download checks and
 * the app language, then launches long-lived coroutines that react to user-init and user-update
 * events. Language is handled in three places. attachBaseContext applies the saved preference
 * before anything is injected. syncLanguageWithPlatform reconciles it with the per-app locale the
 * platform keeps on API 33+. onConfigurationChanged repeats that sync and republishes the result.
 * The lateinit fields are read only after super.onCreate() returns, so they must be populated by
 * then; the companion flows and instance are process-wide state.
 */
package app.brarivel.ui

import android.app.Application
import android.app.LocaleManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import android.preference.PreferenceManager
import app.billing.BillingClientWrapper
import app.billing.requestConnectionContinuation
import app.brarivel.common.sharedpreferences.observePreferenceChanges
import app.brarivel.feature.firebase.FetchRemoteConfig
import app.auth.AppStartupState
import app.auth.CheckCurrentUserUseCase
import app.auth.QonversionAuthBinder
import app.auth.QonversionUidProvider
import app.auth.FillUserIds
import app.content.strapi.StorageDataSource
import app.diagnostics.CrashlyticsActivityCallbacks
import app.diagnostics.RemoteConfigHolder
import app.downloads.DownloadsRepository
import app.downloads.OnboardingRepository
import app.downloads.UserRepository
import app.injection.BaseApplication
import app.language2.LanguageSwitchCoordinator
import app.language2.LanguageSwitchStatus
import app.language2.LocaleConfigurator
import app.language2.LanguageTags
import app.language2.RegionMetadataProvider
import app.language2.code
import app.language2.fromTag
import app.brarivel.feature.log.FirebaseCrashlyticsTree
import app.brarivel.R
import app.brarivel.navigation.AppState
import app.paywall.PaymentActivityObserver
import app.startup.StartupComponent
import app.subscription.SubscriptionUpdater
import app.support.AppCheckSetup
import app.sync.SyncInit
import app.util.ext.getLocalTime
import app.workers.DownloadVerificationScheduler
import app.workers.MeditationOfTheDayScheduler
import app.workers.NetworkHelper
import app.workers.UpdateStreakInfoWorkerScheduler
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckProvider
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.onesignal.OneSignal
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QLaunchMode
import push.NotificationClickListener
import push.OneSignalService
import push.PushSubscriptionObserver
import push.UserStateListener
import reminders2.BootReceiverStateResolver
import reminders2.DailyReminder
import reminders2.DailyReminderScheduler
import reminders2.MotivationReminderScheduler
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.toKotlinLocalTime
import timber.log.Timber
import worker.AppWorkerFactory

class App : BaseApplication(), androidx.work.Configuration.Provider {
    lateinit var firebaseCrashlytics: Provider<FirebaseCrashlytics>
    lateinit var firebaseCrashlyticsTree: Provider<FirebaseCrashlyticsTree>
    lateinit var firebaseAppCheck: Provider<FirebaseAppCheck>
    lateinit var appCheckProvider: Provider<AppCheckProvider>
    lateinit var firebaseAuthProvider: Provider<FirebaseAuth>
    lateinit var oneSignalService: OneSignalService
    lateinit var qonversionAuthBinder: QonversionAuthBinder
    lateinit var getQonversionUid: QonversionUidProvider
    lateinit var languageSwitchCoordinator: LanguageSwitchCoordinator
    lateinit var scheduleDailyReminder: DailyReminderScheduler
    lateinit var updateSubscriptionsData: SubscriptionUpdater
    lateinit var customWorkerFactory: AppWorkerFactory
    lateinit var fillUserIds: FillUserIds
    lateinit var enqueueListenedIdsUpdate: NetworkHelper
    lateinit var enqueueMeditationOfTheDayUpdate: MeditationOfTheDayScheduler
    lateinit var onBoardingRepository: Provider<OnboardingRepository>
    lateinit var userUpdates: MutableSharedFlow<Unit>
    lateinit var enqueueUpdateStreakInfoWorker: UpdateStreakInfoWorkerScheduler
    lateinit var userInitCompleted: MutableSharedFlow<Unit>
    lateinit var applicationScope: CoroutineScope
    lateinit var startupComponent: StartupComponent
    lateinit var firebaseCrashlyticsLifecycleCallbacks: CrashlyticsActivityCallbacks
    lateinit var checkCurrentUserUseCase: CheckCurrentUserUseCase
    lateinit var appStartupState: AppStartupState
    lateinit var enqueueDownloadVerification: DownloadVerificationScheduler
    lateinit var storageDataSource: StorageDataSource
    lateinit var resolveBootReceiverState: BootReceiverStateResolver
    lateinit var scheduleMotivationReminder: MotivationReminderScheduler
    lateinit var firebasePerformance: Provider<FirebasePerformance>
    lateinit var contentFirstShowTrace: Provider<Trace>
    lateinit var analyticsLogger: RemoteConfigHolder
    lateinit var preferencesRepository: Provider<UserRepository>
    lateinit var downloadsRepository: DownloadsRepository
    lateinit var billingConnection: BillingClientWrapper
    lateinit var fetchRemoteConfig: FetchRemoteConfig
    /**
     * Starts as an empty list and is replaced in onCreate by a copy of the adjusted system locale
     * list.
     */
    var systemLocales: Any = emptyList<Locale>()

    // WorkManager uses the main process and builds workers through the injected factory.
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder()
            .setDefaultProcessName("app.brarivel")
            .setWorkerFactory(customWorkerFactory)
            .build()

    /**
     * Runs before onCreate, so it reads default SharedPreferences directly instead of the injected
     * storage. A saved language is applied unless the platform has pinned one, and that pin is
     * honoured only on API 33+. For example, on API 31 with language_pinned_in_platform true, the
     * saved tag is still applied.
     */
    override fun attachBaseContext(base: Context?) {
        // A null base skips the locale step, but super.attachBaseContext still runs.
        base?.let { context ->
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val saved = prefs.getString("language", null)

            if (!saved.isNullOrBlank()) {
                val alreadyPinnedByPlatform =
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    PreferenceManager.getDefaultSharedPreferences(context)
                        .getBoolean("language_pinned_in_platform", false)
                if (!alreadyPinnedByPlatform) {
                    LocaleConfigurator.applyLocale(Locale.forLanguageTag(LanguageTags.normalize(saved)))
                }
            }
        }

        // Ensure base context is kept
        super.attachBaseContext(base)
    }

    /**
     * Reconciles the stored language with the platform per-app locale and applies the result. On
     * API 33+ the first application locale is mapped through RegionMetadataProvider. A match is
     * saved and sets the pinned flag. No match while pinned clears both the saved language and the
     * flag. On older APIs platformTag is always null, so only the clearing branch can run.
     */
    fun syncLanguageWithPlatform() {
        val platformTag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val locales = getSystemService(LocaleManager::class.java)!!.applicationLocales
            // An empty LocaleList yields null, and only its first locale is considered.
            locales.takeUnless { it.isEmpty }?.get(0)?.let { LanguageTags.fromLocale(it) }
        } else null
        val coordinator = languageSwitchCoordinator
        val platformLanguage = platformTag?.let { RegionMetadataProvider.fromTag(it) }
        // Leave the stored language alone while a switch is running
        if (coordinator.stateFlow.value !is LanguageSwitchStatus.SwitchInProgress) {
            val storage = coordinator.storageDataSource
            if (platformLanguage != null) {
                val code = platformLanguage.code
                // Skips the write when the stored code already matches.
                if (code != storage.getSavedLanguage()) {
                    storage.setLanguage(code)
                }
                storage.prefs.edit().putBoolean("language_pinned_in_platform", true).apply()
            } else if (storage.prefs.getBoolean("language_pinned_in_platform", false)) {
                storage.setLanguage(null)
                storage.prefs.edit().putBoolean("language_pinned_in_platform", false).apply()
            }
            val language = storage.resolveEffectiveLanguage()
            // getAndSet makes the apply fire once per change. If the last value was "en" and the
            // new one is "de", it returns "en", which differs, so applyLanguage launches. A second
            // call with "de" returns "de" and does nothing.
            if (coordinator.lastSyncedLanguage.getAndSet(language) != language) {
                coordinator.scope.launch { coordinator.applyLanguage(language) }
            }
        }
    }

    /**
     * Runs the same sync as startup, then re-applies the locale to app resources and refreshes the
     * Crashlytics language key.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        syncLanguageWithPlatform()
        LocaleConfigurator.applyToApp(this)
        firebaseCrashlytics.get().setCustomKey("CURRENT_LANGUAGE", storageDataSource.resolveEffectiveLanguage())
    }

    override fun onCreate() {
        // Initialized ahead of super.onCreate(), so the default FirebaseApp exists before any
        // Firebase provider below is resolved.
        FirebaseApp.initializeApp(this)
        super.onCreate()

        // Planted first so every later Timber call in onCreate reaches the Crashlytics tree.
        Timber.plant(firebaseCrashlyticsTree.get())

        // The three observers all share oneSignalService. The channel id brarivel_push is
        // recreated on every launch, which the platform treats as an update of the existing
        // channel.
        run {
            val context = oneSignalService.context
            OneSignal.initWithContext(context)
            OneSignal.User.addObserver(UserStateListener(oneSignalService))
            OneSignal.User.pushSubscription.addObserver(PushSubscriptionObserver(oneSignalService))
            OneSignal.Notifications.addClickListener(NotificationClickListener(oneSignalService))
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "brarivel_push",
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT,
                )
            )
            Timber.e("OneSignal: initialized appId=$ONESIGNAL_APP_ID")
            val pushSubscription = OneSignal.User.pushSubscription
            Timber.e(
                "OneSignal: push subscription on init id=" + pushSubscription.id +
                    " hasToken=" + (pushSubscription.token.length > 0) +
                    " optedIn=" + pushSubscription.optedIn
            )
        }

        // Application.getProcessName() exists only from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Timber.e("App is starting on the process " + Application.getProcessName())
        }

        // Installs the App Check provider before any Firebase request in this method.
        firebaseAppCheck.get().installAppCheckProviderFactory(AppCheckSetup(this))

        val firebaseCrashlytics = firebaseCrashlytics.get()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)

        firebasePerformance.get().setPerformanceCollectionEnabled(true)
        // Starts the trace at process start, so its duration is measured from here.
        contentFirstShowTrace.get().start()

        // Copied element by element because LocaleList is not a Kotlin List; the default locale
        // comes first.
        val systemLocales = LocaleList.getAdjustedDefault()
        val tempLocales = mutableListOf<Locale>()
        for (i in 0 until systemLocales.size()) {
            tempLocales.add(systemLocales[i])
        }
        this.systemLocales = tempLocales
        SyncInit.start()
        // Published only after the earlier setup steps, so readers of instance see an initialized
        // app.
        instance = this

        val config = QonversionConfig.Builder(
            this,
            QONVERSION_PROJECT_KEY,
            QLaunchMode.Analytics,
        ).build()
        Qonversion.initialize(config)

        // Bind the Qonversion identity only once.
        if (qonversionAuthBinder.started.compareAndSet(false, true)) {
            val authListener = qonversionAuthBinder.authListener
            qonversionAuthBinder.firebaseAuth.addAuthStateListener(authListener)
            Timber.e("QonversionAuthBinder started")
        }
        // Warm the Qonversion uid in the background if it isn't cached yet.
        if (getQonversionUid.cachedUid == null) {
            getQonversionUid.applicationScope.launch { getQonversionUid.getOrFetchUid(null) }
        }

        // Migrates the legacy reminders_time preference: if present, it is deleted and saved as an
        // enabled DailyReminder. This happens before scheduling, so the migrated time is the one
        // scheduled. Scheduling and the boot-receiver update run even when nothing was migrated.
        applicationScope.launch {
            val oldTime = getLocalTime(
                preferences = storageDataSource.prefs,
                key = KEY_REMINDERS_TIME,
            )
            if (oldTime != null) {
                storageDataSource.prefs.edit().remove(KEY_REMINDERS_TIME).apply()
                storageDataSource.saveDailyReminder(
                    DailyReminder(
                        isEnabled = true,
                        time = oldTime.toKotlinLocalTime(),
                        isAddToCalendar = false,
                    )
                )
            }
            scheduleDailyReminder.scheduleDailyReminder()
            scheduleMotivationReminder.scheduleMotivationReminders()
            resolveBootReceiverState()
        }

        // Verify downloaded files integrity and cleanup stale entries
        applicationScope.launch {
            withContext(Dispatchers.IO) {
                downloadsRepository.verifyDownloadedFiles()
            }
            withContext(Dispatchers.IO) {
                downloadsRepository.cleanupStaleDownloads()
            }
            // Schedule verification in background
            enqueueDownloadVerification.enqueue()
        }

        // When AppState calls this listener (the first activity started), it asks for the billing
        // connection, fetches Remote Config, schedules the download check, and starts both startup
        // checks as separate coroutines; each one decides on its own whether to act.
        val startupListener: () -> Unit = {
            billingConnection.scope.launch { requestConnectionContinuation(billingConnection) }
            fetchRemoteConfig()
            enqueueDownloadVerification.enqueue()
            applicationScope.launch { startupSubscriptionsUpdate() }
            applicationScope.launch { startupCurrentUserCheck() }
        }
        if (!AppState.listeners.contains(startupListener)) {
            AppState.listeners.add(startupListener)
        }

        // Runs synchronously on the main thread, before the coroutines below, so Crashlytics and
        // Auth have a language from the start.
        applyLanguageToCrashlyticsAndAuth()

        // The locale is applied before fillUserIds, in the same coroutine.
        applicationScope.launch {
            LocaleConfigurator.applyToApp(this@App)
            fillUserIds()
        }

        // Each emission waits 500 ms, enqueues the listened-ids, meditation-of-the-day and streak
        // workers, refreshes subscriptions, and marks onboarding complete on IO. collect never
        // returns, so this coroutine lives as long as applicationScope.
        applicationScope.launch {
            userInitCompleted.collect {
                delay(500)
                enqueueListenedIdsUpdate(isUnlimitedLimit = false)
                enqueueMeditationOfTheDayUpdate()
                enqueueUpdateStreakInfoWorker()

                updateSubscriptionsData(force = false)

                val onboarding = onBoardingRepository.get()
                withContext(Dispatchers.IO) {
                    onboarding.completeOnboarding()
                }
            }
        }

        // Does the same work as the userInitCompleted collector, but with no delay.
        applicationScope.launch {
            userUpdates.collect {
                //do not delay
                enqueueListenedIdsUpdate(isUnlimitedLimit = false)
                enqueueMeditationOfTheDayUpdate()
                enqueueUpdateStreakInfoWorker()

                updateSubscriptionsData(force = false)

                val onboarding = onBoardingRepository.get()
                withContext(Dispatchers.IO) {
                    onboarding.completeOnboarding()
                }
            }
        }

        // The user has gone through onboarding once the stored mark is set (the goal answer sets it
        // through StorageDataSource.completeOnboarding); the plan tab and the day counter follow it.
        storageDataSource.prefs.observePreferenceChanges("onboardingCompleted") { getBoolean("onboardingCompleted", false) }
            .onEach { onboardingDoneFlow.value = it }
            .launchIn(applicationScope)

        registerActivityLifecycleCallbacks(firebaseCrashlyticsLifecycleCallbacks)

        registerActivityLifecycleCallbacks(PaymentActivityObserver)
    }

    /**
     * Syncs first so the Crashlytics key and the Firebase Auth language code both reflect the
     * reconciled value. For example, if the platform locale maps to "de", both receive "de".
     */
    private fun applyLanguageToCrashlyticsAndAuth() {
        syncLanguageWithPlatform()

        firebaseCrashlytics.get().setCustomKey(
            KEY_CURRENT_LANGUAGE, storageDataSource.resolveEffectiveLanguage()
        )

        val firebaseAuth = firebaseAuthProvider.get()
        val language = storageDataSource.resolveEffectiveLanguage()
        firebaseAuth.setLanguageCode(language)
    }

    companion object {
        /**
         * Public, unlike the other keys.
         */
        const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"

        private const val QONVERSION_PROJECT_KEY = "YOUR_QONVERSION_PROJECT_KEY"
        private const val KEY_REMINDERS_TIME = "reminders_time"
        private const val KEY_CURRENT_LANGUAGE = "CURRENT_LANGUAGE"

        /**
         * Null until onCreate assigns it.
         */
        var instance: App? = null

        /**
         * The running app, for code that has no injected context (the older screens and data
         * layer); read only after onCreate has published instance.
         */
        val context: App
            get() = checkNotNull(instance)

        /**
         * All companion flows start false and are shared across the process; this file writes
         * only onboardingDoneFlow, from the stored onboarding mark.
         */
        val notificationsEnabledFlow = MutableStateFlow(false)
        val reminderSetFlow = MutableStateFlow(false)

        val onboardingDoneFlow = MutableStateFlow(false)
        val ageConfirmedFlow = MutableStateFlow(false)
        val syncCompletedFlow = MutableStateFlow(false)

        val premiumFlow = MutableStateFlow(false)
        val networkReadyFlow = MutableStateFlow(false)
        val appVisibleFlow = MutableStateFlow(false)

        /** Set for store screenshots: the web-view sheet then shows a bundled mock page. */
        val screenshotMode = MutableStateFlow(false)

        /** Whether the sleep tab locks the third bedtime story for free users. */
        val observeLimitBedtimeStories = MutableStateFlow(false)
    }
}
