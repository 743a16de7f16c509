package facebook.purchase

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource
import app.downloads.OnboardingRepository
import app.onboarding.OnboardingSync
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val auth = FirebaseAuth.getInstance()
        auth.signInAnonymously().await()
        val scope = CoroutineScope(Dispatchers.IO)
        val storage = StorageDataSource(context.getSharedPreferences("fb_purchase_test", Context.MODE_PRIVATE), context, Gson(), scope)
        val log = LogFacebookPurchase(
            context,
            FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance()),
            storage,
            OnboardingSync(storage, OnboardingRepository(auth, FirebaseFirestore.getInstance(), storage)),
            scope,
        )

        log("mo.year2990.withtrial", PaymentProvider.GooglePlay("GPA.1"), eventId = "qonversion_GPA.1")
        log("mo.year2990.withtrial", PaymentProvider.GooglePlay("GPA.2"), eventId = "qonversion_GPA.2")

        assertEquals(
            setOf("qonversion_GPA.1", "qonversion_GPA.2"),
            storage.prefs.getStringSet("facebook_purchase_sent_event_ids", null),
        )
    }
}
