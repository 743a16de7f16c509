/*
 * Logs two purchases through logFacebookPurchase for an anonymous user, then checks that both
 * event ids are kept in the facebook_purchase_sent_event_ids preference set.
 */
package facebook.purchase

import app.injection.appComponent
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogFacebookPurchaseTest {

    @Test
    fun aLoggedPurchaseRemembersItsEventId() = runBlocking {
        appComponent.firebaseAuthProvider.get().signInAnonymously().await()
        val storage = appComponent.storageDataSourceProvider.get()
        val log = appComponent.logFacebookPurchase()

        // Two distinct event ids give two entries; the stored set keeps both instead of the second
        // replacing the first.
        log("mo.year2990.withtrial", PaymentProvider.GooglePlay("GPA.1"), eventId = "qonversion_GPA.1")
        log("mo.year2990.withtrial", PaymentProvider.GooglePlay("GPA.2"), eventId = "qonversion_GPA.2")

        assertEquals(
            setOf("qonversion_GPA.1", "qonversion_GPA.2"),
            storage.prefs.getStringSet("facebook_purchase_sent_event_ids", null),
        )
    }
}
