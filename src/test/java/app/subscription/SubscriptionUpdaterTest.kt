package app.subscription

import android.os.Looper
import app.injection.appComponent
import com.google.firebase.Timestamp
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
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
        val auth = appComponent.firebaseAuthProvider.get()
        val uid = auth.signInAnonymously().await().user!!.uid
        val till = System.currentTimeMillis() + 86_400_000L
        appComponent.createFirestore().document("users/$uid").set(mapOf("subscriptionActiveTill" to Timestamp(Date(till)))).await()

        val scope = appComponent.ioScopeProvider.get()
        val storage = appComponent.storageDataSourceProvider.get()
        val repository = appComponent.subscriptionsRepositoryProvider.get()
        val tracker = appComponent.authRepositoryProvider.get()
        val updater = appComponent.subscriptionRepositoryProvider.get()
        val premium = appComponent.observeHasSubscriptionProvider.get()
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
