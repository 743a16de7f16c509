package app.billing

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.QonversionUidProvider
import app.auth.UpdateQonversionUserProperties
import app.brarivel.navigation.AppState
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.downloads.SubscriptionsRepository
import app.downloads.UserRepository
import app.onboarding.OnboardingSync
import app.products.ProductOffer
import com.android.billingclient.api.ProductDetails
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import facebook.purchase.LogFacebookPurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import subscription.interactors.QuasaViaPurchaseFlow
import subscription.interactors.SubscriptionPriceHelper

@RunWith(RobolectricTestRunner::class)
class PurchaseServiceTest {

    @Test
    fun aPlayPurchaseWithoutAStoreFailsAndLeavesTheUserUnpaid() {
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val auth = FirebaseAuth.getInstance()
        val firestore = FirebaseFirestore.getInstance()
        val crashlytics = FirebaseCrashlytics.getInstance()
        val mixpanel = MixpanelAPI.getInstance(context, "", false)
        val storage = StorageDataSource(context.getSharedPreferences("purchase_test", Context.MODE_PRIVATE), context, Gson(), scope)
        val pending = testPendingPurchases(context, storage, scope)
        val subscriptions = SubscriptionsRepository(
            context, firestore, auth, UpdateQonversionUserProperties(auth, crashlytics, mixpanel),
            QonversionUidProvider(crashlytics, scope), scope, BillingClientWrapper(context, scope), pending, storage,
        )
        val analytics = AnalyticsTracker(mixpanel, gd.l_2())
        val functions = app.brarivel.feature.firebase.functions.FirebaseFunctions(Gson(), FirebaseFunctions.getInstance())
        val facebook = LogFacebookPurchase(
            context, functions, storage, OnboardingSync(storage, OnboardingRepository(auth, firestore, storage)), scope,
        )
        val users = UserRepository(storage, auth, firestore, FirebaseFunctions.getInstance(), MutableSharedFlow(), scope)
        val service = PurchaseService(
            scope, subscriptions, QuasaViaPurchaseFlow(SubscriptionPriceHelper(context, users, Gson(), analytics)),
            ActivityHolder(), storage, analytics, facebook, PurchaseAnalytics(analytics, facebook), pending,
        )
        // A one-time product as Play Billing describes it (its JSON constructor is the library's own).
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(
                """{"productId":"lifetime","type":"inapp","title":"Lifetime","name":"Lifetime","description":"",""" +
                    """"oneTimePurchaseOfferDetails":{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99"}}""",
            )
        val offer = ProductOffer(
            "lifetime", details, "Lifetime", "", false, false, true,
            ProductOffer.SkuType.InApp, ProductOffer.PaymentProvider.GOOGLE_PLAY, null, 0,
        )
        val attempt = PurchaseAttempt("attempt-1", "lifetime", "set-1", "lifetime", false, System.currentTimeMillis())
        service.cloudPending.current = attempt

        // The paywall's buy action, with the app in the foreground: Play Billing finds no store here,
        // so the connection fails or times out (15 s of the main looper's clock) and the launch reports a failure.
        AppState.startedCount = 1
        val job = scope.launch(Dispatchers.Main) { service.purchase(offer, attempt) }
        var rounds = 0
        while (!job.isCompleted && rounds++ < 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        AppState.startedCount = 0
        assertTrue(job.isCompleted)

        var outcome: PurchaseResult? = null
        scope.launch(Dispatchers.Main) { outcome = service.observe("attempt-1").first() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchaseResult.Failed, outcome)
        assertFalse(service.hasPending.value)
        assertFalse(subscriptions.hasPurchases.value)
    }
}
