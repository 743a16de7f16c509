package splash

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.AnonymousSignIn
import app.auth.AppStartupState
import app.auth.ConnectivityChecker
import app.auth.FillUserIds
import app.auth.QonversionUidProvider
import app.auth.SessionsConfig
import app.auth.StartupAuthUseCase
import app.auth.UpdateQonversionUserProperties
import app.billing.BillingClientWrapper
import app.billing.testPendingPurchases
import app.brarivel.navigation.NavigationState
import app.content.strapi.ContentLoader
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.country.PhoneNumberFormatter
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.downloads.SubscriptionsRepository
import app.downloads.UserRepository
import app.language2.LanguageSwitchCoordinator
import app.onboarding.OnboardingSync
import app.preferences.InstallReferrerReader
import app.preferences.PreferencesHolder
import app.subscription.AuthUidTracker
import app.subscription.PaywallGate
import app.subscription.SubscriptionUpdater
import auth.AuthEventsObserver
import auth.SignInWithTokenUseCase
import auth.migration.CompleteSignInUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import onboarding.OnboardingAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import push.OneSignalIdSync
import push.OneSignalService
import push.PushDependencies
import push.PushStateHolder
import routing.RouteResult
import subscription.interactors.SubscriptionTrackingDeps
import welcome.NotificationPermission

// Splash routing: a first start asks for the notification permission, signs in anonymously and
// goes to onboarding; once onboarding is completed, the next start goes to the main screen with
// the launch paywall armed.
@RunWith(RobolectricTestRunner::class)
class SplashScreenViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val storage = StorageDataSource(context.getSharedPreferences("splash_test", Context.MODE_PRIVATE), context, Gson(), scope)
    private val paywallGate = PaywallGate()

    private fun viewModel(): SplashScreenViewModel {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val auth = FirebaseAuth.getInstance()
        val firestore = FirebaseFirestore.getInstance()
        val firebaseFunctions = FirebaseFunctions.getInstance()
        val functions = app.brarivel.feature.firebase.functions.FirebaseFunctions(Gson(), firebaseFunctions)
        val crashlytics = FirebaseCrashlytics.getInstance()
        val analytics = AnalyticsTracker(MixpanelAPI.getInstance(context, "", false), gd.l_2())
        val qonversionProperties = UpdateQonversionUserProperties(auth, crashlytics, MixpanelAPI.getInstance(context, "", false))
        val qonversionUid = QonversionUidProvider(crashlytics, scope)
        val subscriptions = SubscriptionsRepository(
            context, firestore, auth, qonversionProperties, qonversionUid, scope,
            BillingClientWrapper(context, scope), testPendingPurchases(context, storage, scope), storage,
        )
        val fillUserIds = FillUserIds(
            auth, firestore, storage, analytics, crashlytics, FirebaseAnalytics.getInstance(context), analytics,
            qonversionProperties, qonversionUid, subscriptions,
            OneSignalService(
                context, OneSignalIdSync(auth, firestore),
                PushDependencies(analytics, SubscriptionTrackingDeps(storage, analytics), PushStateHolder(), storage), scope,
            ),
        )
        val strapi = StrapiDataSource(
            ContentLoader(context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope),
            storage,
            scope,
        )
        val userUpdates = MutableSharedFlow<Unit>()
        val onboardingRepository = OnboardingRepository(auth, firestore, storage)
        val startupAuth = StartupAuthUseCase(
            PreferencesHolder(InstallReferrerReader(context), storage, crashlytics),
            SignInWithTokenUseCase(
                auth,
                CompleteSignInUseCase(
                    fillUserIds, AuthEventsObserver(userUpdates),
                    UserRepository(storage, auth, firestore, firebaseFunctions, userUpdates, scope),
                    storage, LanguageSwitchCoordinator(storage, strapi, emptyList(), scope), scope,
                ),
                analytics, functions,
                SubscriptionUpdater(subscriptions, storage, functions, auth, AuthUidTracker(auth), scope),
                crashlytics, scope,
            ),
            MutableSharedFlow(), storage, auth, analytics, ConnectivityChecker(storage, functions), functions,
            fillUserIds, AppStartupState(), SessionsConfig(auth), AnonymousSignIn(auth), crashlytics, scope,
        )
        return SplashScreenViewModel(
            storage, OnboardingAnalytics(storage, analytics), Trace.create("app_start_content_show_first"),
            OnboardingSync(storage, onboardingRepository), startupAuth, NotificationPermission(context),
            PhoneNumberFormatter(PhoneNumberUtil.getInstance()), onboardingRepository, paywallGate, scope,
        )
    }

    private fun SplashScreenViewModel.awaitRoute(): RouteResult {
        var result: RouteResult? = null
        val observer = { state: NavigationState<RouteResult> ->
            if (!state.consumed) {
                state.consumed = true
                result = state.route
            }
        }
        route.observeForever(observer)
        val deadline = System.currentTimeMillis() + 30_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        route.removeObserver(observer)
        return checkNotNull(result) { "no route within 30 s" }
    }

    @Test
    fun firstStartGoesToOnboardingThenReturningUserToMain() {
        // The stand-in's signed-in user outlives a test in the same sandbox; a first start has none.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        FirebaseAuth.getInstance().signOut()
        val first = viewModel()
        assertEquals(RouteResult.NotificationsDestination, first.awaitRoute())
        first.pushPermissionState.value = NotificationStatus.COMPLETED
        assertEquals(RouteResult.OnboardingDestination, first.awaitRoute())

        storage.completeOnboarding()
        val returning = viewModel()
        assertEquals(RouteResult.MainDestination, returning.awaitRoute())
        assertTrue(paywallGate.armed.get())
    }
}
