package app.subscription

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.auth.QonversionUidProvider
import app.auth.UpdateQonversionUserProperties
import app.billing.BillingClientWrapper
import app.billing.PendingRequests
import app.billing.ProductSetFlow
import app.billing.testPendingPurchases
import app.brarivel.data.repository.FirebaseRemoteConfigRepository
import app.brarivel.ui.subscription.interactors.ProductSetLoader
import app.content.strapi.StorageDataSource
import app.downloads.SubscriptionsRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentBranchTest {

    @Test
    fun withoutAPlayCatalogTheOnboardingTakesThePlayBranch() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val auth = FirebaseAuth.getInstance()
        val crashlytics = FirebaseCrashlytics.getInstance()
        val storage = StorageDataSource(context.getSharedPreferences("branch_test", Context.MODE_PRIVATE), context, Gson(), scope)
        val repository = SubscriptionsRepository(
            context, FirebaseFirestore.getInstance(), auth,
            UpdateQonversionUserProperties(auth, crashlytics, MixpanelAPI.getInstance(context, "", false)),
            QonversionUidProvider(crashlytics, scope), scope, BillingClientWrapper(context, scope),
            testPendingPurchases(context, storage, scope), storage,
        )
        val loader = ProductSetLoader(
            FirebaseRemoteConfigRepository(FirebaseRemoteConfig.getInstance()), repository, PendingRequests(), context, Gson(),
        )
        val branch = PaymentBranch(ProductSetFlow(scope, loader, storage))

        // Play Billing has no store here, so no product set loads within the branch's wait.
        assertFalse(CachedPaymentBranch(branch).isQuasaVia())
        assertEquals(false, branch.cachedQuasaVia)
    }
}
