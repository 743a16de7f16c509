/*
 * Signs in anonymously, writes a subscriptionActiveTill timestamp one day ahead into the user's
 * Firestore document, and reads the account screen's status source. A recent
 * cloud_payment_success_time makes the source report QuasaViaProcessing before any status has been
 * fetched. After updateSubscriptionsStatus asks the app functions, the source reports a
 * Subscription ending at that timestamp.
 */
package events

import androidx.core.content.edit
import app.brarivel.data.model.SubscriptionStatus
import app.injection.appComponent
import app.injection.appServices
import com.google.firebase.Timestamp
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The subscription row of the account screen: what User_getSubscription answered, else a cloud
// payment still waiting for its status.
@RunWith(RobolectricTestRunner::class)
class ExternalEventsSourceTest {

    @Test
    fun accountScreenSeesTheStoredSubscriptionOrAPendingCloudPayment() = runBlocking {
        val uid = appComponent.firebaseAuthProvider.get().signInAnonymously().await().user!!.uid
        // 86,400,000 ms is 24 hours from now.
        val till = System.currentTimeMillis() + 86_400_000L
        appComponent.createFirestore().document("users/$uid")
            .set(mapOf("subscriptionActiveTill" to Timestamp(Date(till)))).await()
        val storage = appComponent.storageDataSourceProvider.get()
        val prefs = storage.prefs
        // The account screen's source (AppServices.externalEventsSource).
        val source = appServices().externalEventsSource()

        // Marks a payment as just completed while no status has been fetched yet.
        prefs.edit { putLong("cloud_payment_success_time", System.currentTimeMillis()) }
        assertEquals(SubscriptionStatus.QuasaViaProcessing, source.observe().first())

        // Fetches the status through the app functions and stores it; the source's next value
        // follows what is stored.
        storage.updateSubscriptionsStatus(appComponent.appFunctions())
        val status = source.observe().first() as SubscriptionStatus.Subscription
        // The millisecond value comes back unchanged after the round trip through Timestamp.
        assertEquals(till, status.activeTillMs)
        assertTrue(status.isRenewalStatus)
    }
}
