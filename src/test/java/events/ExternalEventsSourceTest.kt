package events

import android.content.Context
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.SubscriptionStatus
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val uid = FirebaseAuth.getInstance().signInAnonymously().await().user!!.uid
        val till = System.currentTimeMillis() + 86_400_000L
        FirebaseFirestore.getInstance().document("users/$uid")
            .set(mapOf("subscriptionActiveTill" to Timestamp(Date(till)))).await()
        val prefs = context.getSharedPreferences("account_subscription", Context.MODE_PRIVATE)
        val storage = StorageDataSource(prefs, context, Gson(), CoroutineScope(SupervisorJob() + Dispatchers.IO))
        val source = ExternalEventsSource(storage)

        prefs.edit { putLong("cloud_payment_success_time", System.currentTimeMillis()) }
        assertEquals(SubscriptionStatus.QuasaViaProcessing, source.observe().first())

        storage.updateSubscriptionsStatus(FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance()))
        val status = source.observe().first() as SubscriptionStatus.Subscription
        assertEquals(till, status.activeTillMs)
        assertTrue(status.isRenewalStatus)
    }
}
