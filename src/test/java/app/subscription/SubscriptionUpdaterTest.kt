package app.subscription

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.QonversionUidProvider
import app.auth.UpdateQonversionUserProperties
import app.billing.BillingClientWrapper
import app.billing.testPendingPurchases
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import app.downloads.SubscriptionsRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionUpdaterTest {

    @Test
    fun updateStoresActiveTillPublishesTheUidAndGrantsPremium() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val auth = FirebaseAuth.getInstance()
        val uid = auth.signInAnonymously().await().user!!.uid
        val till = System.currentTimeMillis() + 86_400_000L
        val firestore = FirebaseFirestore.getInstance()
        firestore.document("users/$uid").set(mapOf("subscriptionActiveTill" to Timestamp(Date(till)))).await()

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("subs_test", Context.MODE_PRIVATE), context, Gson(), scope)
        val crashlytics = FirebaseCrashlytics.getInstance()
        val repository = SubscriptionsRepository(
            context, firestore, auth,
            UpdateQonversionUserProperties(auth, crashlytics, MixpanelAPI.getInstance(context, "", false)),
            QonversionUidProvider(crashlytics, scope), scope, BillingClientWrapper(context, scope),
            testPendingPurchases(context, storage, scope), storage,
        )
        val tracker = AuthUidTracker(auth)
        val functions = FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance())
        val updater = SubscriptionUpdater(repository, storage, functions, auth, tracker, scope)
        val premium = ObserveHasSubscription(storage, repository, QuasaViaGrant(storage), scope)
        // Nothing paid yet: no active-till date, no QuasaVia grant, no Play purchase.
        assertFalse(premium.combined.first())

        // The Play refresh runs on the main thread, which this test holds: run the update
        // elsewhere and let the main looper work until it ends.
        val update = scope.async { updater(force = true) }
        while (!update.isCompleted) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        update.await()

        assertEquals(till, storage.prefs.getLong("subscription_active_till", -1L))
        assertEquals(AuthUidTracker.UidResult.Read(uid), tracker.uidFlow.value)
        // Play Billing has no purchases here: the user stays unpaid on the store side.
        assertFalse(repository.hasPurchases.value)
        // The stored active-till date (a day ahead) makes the user premium.
        assertTrue(withTimeout(10_000) { premium.hasSubscription.first { it } })
    }
}
