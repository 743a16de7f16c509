package app.billing

import android.content.Context
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.downloads.OnboardingRepository
import app.onboarding.OnboardingSync
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import facebook.purchase.LogFacebookPurchase
import kotlinx.coroutines.CoroutineScope

/** The pending-purchase handler as AppComponent builds it, for tests that build the subscription graph by hand. */
internal fun testPendingPurchases(context: Context, storage: StorageDataSource, scope: CoroutineScope): PendingPurchaseHandler {
    val functions = app.brarivel.feature.firebase.functions.FirebaseFunctions(Gson(), FirebaseFunctions.getInstance())
    val onboarding = OnboardingSync(storage, OnboardingRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance(), storage))
    val facebook = LogFacebookPurchase(context, functions, storage, onboarding, scope)
    return PendingPurchaseHandler(storage, PurchaseAnalytics(AnalyticsTracker(MixpanelAPI.getInstance(context, "", false), gd.l_2()), facebook))
}
