/*
 * Checks how the user calls from appFunctions read a subscription from the signed-in user's
 * Firestore document. There are three cases: a business entry in the subscriptions list, a
 * subscriptionActiveTill timestamp, and no document at all. For each case the helper signs out,
 * signs in anonymously and optionally writes the document before the functions object is taken.
 */
package app.brarivel.feature.firebase.functions

import app.injection.appComponent
import com.google.firebase.Timestamp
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

    /**
     * Signing out before the anonymous sign-in gives each case its own uid, so a document written
     * for an earlier case is not read back.
     */
    private fun signedInUserDoc(data: Map<String, Any>?): FirebaseFunctions = runBlocking {
        val auth = appComponent.firebaseAuthProvider.get()
        auth.signOut()
        val uid = auth.signInAnonymously().await().user!!.uid
        if (data != null) appComponent.createFirestore().document("users/$uid").set(data).await()
        appComponent.appFunctions()
    }

    @Test
    fun subscriptionIsPickedByTypeOfTheFirstEntry() = runBlocking {
        val business = signedInUserDoc(
            mapOf("subscriptions" to listOf(mapOf("type" to "business", "id" to "b1", "company" to "Acme")))
        ).userCalls.getSubscription()
        assertEquals("Acme", (business as FirebaseFunctions.SubscriptionStatusDto.BusinessSubscription).getCompany())

        // One day ahead (86,400,000 ms), so the status reads active. The returned milliseconds
        // must equal the stored Timestamp's time exactly.
        val till = System.currentTimeMillis() + 86_400_000L
        val paid = signedInUserDoc(mapOf("subscriptionActiveTill" to Timestamp(Date(till))))
            .userCalls.getSubscription() as FirebaseFunctions.SubscriptionStatusDto.Subscription
        assertEquals("active", paid.getStatus())
        assertEquals(till, paid.getActiveTillMs())

        // With no document written, getSubscription returns null.
        assertNull(signedInUserDoc(null).userCalls.getSubscription())
    }
}
