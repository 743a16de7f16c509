package app.brarivel.feature.firebase.functions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseFunctionsTest {

    private fun signedInUserDoc(data: Map<String, Any>?): FirebaseFunctions = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        FirebaseAuth.getInstance().signOut()
        val uid = FirebaseAuth.getInstance().signInAnonymously().await().user!!.uid
        if (data != null) FirebaseFirestore.getInstance().document("users/$uid").set(data).await()
        FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance())
    }

    @Test
    fun subscriptionIsPickedByTypeOfTheFirstEntry() = runBlocking {
        val business = signedInUserDoc(
            mapOf("subscriptions" to listOf(mapOf("type" to "business", "id" to "b1", "company" to "Acme")))
        ).userCalls.getSubscription()
        assertEquals("Acme", (business as FirebaseFunctions.SubscriptionStatusDto.BusinessSubscription).getCompany())

        val till = System.currentTimeMillis() + 86_400_000L
        val paid = signedInUserDoc(mapOf("subscriptionActiveTill" to Timestamp(Date(till))))
            .userCalls.getSubscription() as FirebaseFunctions.SubscriptionStatusDto.Subscription
        assertEquals("active", paid.getStatus())
        assertEquals(till, paid.getActiveTillMs())

        assertNull(signedInUserDoc(null).userCalls.getSubscription())
    }
}
