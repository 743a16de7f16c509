package onboarding

import android.content.Context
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
import app.subscription.AuthUidTracker
import app.subscription.CachedPaymentBranch
import app.subscription.ObserveHasSubscription
import app.subscription.PaymentBranch
import app.subscription.QuasaViaGrant
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.CoroutineScope
import subscription.HasSubscriptionFlow

/** The onboarding graph's classes built as the app's component builds them, over the stand-ins. */
internal class OnboardingFixture(val context: Context, val storage: StorageDataSource, scope: CoroutineScope) {
    init {
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
    }

    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    private val crashlytics = FirebaseCrashlytics.getInstance()
    private val subscriptions = SubscriptionsRepository(
        context, FirebaseFirestore.getInstance(), auth,
        UpdateQonversionUserProperties(auth, crashlytics, MixpanelAPI.getInstance(context, "", false)),
        QonversionUidProvider(crashlytics, scope), scope, BillingClientWrapper(context, scope),
        testPendingPurchases(context, storage, scope), storage,
    )
    val paymentBranch = PaymentBranch(
        ProductSetFlow(
            scope,
            ProductSetLoader(FirebaseRemoteConfigRepository(FirebaseRemoteConfig.getInstance()), subscriptions, PendingRequests(), context, Gson()),
            storage,
        ),
    )
    val hasSubscription = ObserveHasSubscription(storage, subscriptions, QuasaViaGrant(storage), scope)
    val navigator = OnboardingNavigator(
        HasSubscriptionFlow().apply { observeHasSubscription = hasSubscription },
        storage,
        CachedPaymentBranch(paymentBranch),
        AuthUidTracker(auth),
    )
}
