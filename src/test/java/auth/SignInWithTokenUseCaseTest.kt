package auth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.FillUserIds
import app.auth.QonversionUidProvider
import app.auth.UpdateQonversionUserProperties
import app.billing.BillingClientWrapper
import app.billing.testPendingPurchases
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.ContentLoader
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import app.downloads.UserRepository
import app.language2.LanguageSwitchCoordinator
import app.subscription.AuthUidTracker
import app.subscription.SubscriptionUpdater
import auth.migration.CompleteSignInUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import push.OneSignalIdSync
import push.OneSignalService
import push.PushDependencies
import push.PushStateHolder
import subscription.interactors.SubscriptionTrackingDeps

// Web-to-app sign-in: the install referrer's custom token replaces the device's anonymous session
// with the account, and the account's stored profile (onboarding done) is applied on the device.
@RunWith(RobolectricTestRunner::class)
class SignInWithTokenUseCaseTest {

    @Test
    fun customTokenSignsTheAccountInAndAppliesItsProfile() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val auth = FirebaseAuth.getInstance()
        val firestore = FirebaseFirestore.getInstance()
        auth.signOut()
        val account = auth.createUserWithEmailAndPassword("web@example.com", "secret123").await().user!!
        firestore.document("users/${account.uid}").set(mapOf("onboarding" to mapOf("personalGoal" to "sleep"))).await()
        val token = auth.createCustomToken(account.uid)
        auth.signOut()
        auth.signInAnonymously().await()

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val prefs = context.getSharedPreferences("token_test", Context.MODE_PRIVATE)
        val storage = StorageDataSource(prefs, context, Gson(), scope)
        val crashlytics = FirebaseCrashlytics.getInstance()
        val mixpanel = MixpanelAPI.getInstance(context, "", false)
        val tracker = AnalyticsTracker(mixpanel, gd.l_2())
        val qonversion = UpdateQonversionUserProperties(auth, crashlytics, mixpanel)
        val uidProvider = QonversionUidProvider(crashlytics, scope)
        val subscriptions = SubscriptionsRepository(
            context, firestore, auth, qonversion, uidProvider, scope, BillingClientWrapper(context, scope),
            testPendingPurchases(context, storage, scope), storage,
        )
        val oneSignal = OneSignalService(
            context, OneSignalIdSync(auth, firestore),
            PushDependencies(tracker, SubscriptionTrackingDeps(storage, tracker), PushStateHolder(), storage), scope,
        )
        val fillUserIds = FillUserIds(
            auth, firestore, storage, tracker, crashlytics, FirebaseAnalytics.getInstance(context), tracker,
            qonversion, uidProvider, subscriptions, oneSignal,
        )
        val userUpdates = MutableSharedFlow<Unit>()
        val functionsClient = com.google.firebase.functions.FirebaseFunctions.getInstance()
        val functions = FirebaseFunctions(Gson(), functionsClient)
        val completeSignIn = CompleteSignInUseCase(
            fillUserIds, AuthEventsObserver(userUpdates),
            UserRepository(storage, auth, firestore, functionsClient, userUpdates, scope), storage,
            LanguageSwitchCoordinator(storage, StrapiDataSource(ContentLoader(context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope), storage, scope), emptyList(), scope),
            scope,
        )
        val useCase = SignInWithTokenUseCase(
            auth, completeSignIn, tracker, functions,
            SubscriptionUpdater(subscriptions, storage, functions, auth, AuthUidTracker(auth), scope), crashlytics, scope,
        )

        val user = useCase(token)!!
        assertEquals(account.uid, user.uid)
        assertEquals(account.uid, auth.currentUser!!.uid)
        assertTrue(prefs.getBoolean("onboardingCompleted", false))
        assertTrue(prefs.getBoolean("has_account", false))
    }
}
