package app.billing

import android.os.Looper
import app.brarivel.navigation.AppState
import app.injection.appComponent
import app.products.ProductOffer
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PurchaseServiceTest {

    @Test
    fun aPlayPurchaseWithoutAStoreFailsAndLeavesTheUserUnpaid() {
        val scope = appComponent.ioScopeProvider.get()
        val subscriptions = appComponent.subscriptionsRepositoryProvider.get()
        val service = appComponent.purchaseServiceProvider.get()
        // A one-time product as Play Billing describes it (its JSON constructor is the library's own).
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }
            .newInstance(
                """{"productId":"lifetime","type":"inapp","title":"Lifetime","name":"Lifetime","description":"",""" +
                    """"oneTimePurchaseOfferDetails":{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99"}}""",
            )
        val offer = ProductOffer(
            "lifetime", details, "Lifetime", "", false, false, true,
            ProductOffer.SkuType.InApp, ProductOffer.PaymentProvider.GOOGLE_PLAY, null, 0,
        )
        val attempt = PurchaseAttempt("attempt-1", "lifetime", "set-1", "lifetime", false, System.currentTimeMillis())
        service.cloudPending.current = attempt

        // The paywall's buy action, with the app in the foreground: Play Billing finds no store here,
        // so the connection fails or times out (15 s of the main looper's clock) and the launch reports a failure.
        AppState.startedCount = 1
        val job = scope.launch(Dispatchers.Main) { service.purchase(offer, attempt) }
        var rounds = 0
        while (!job.isCompleted && rounds++ < 600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        AppState.startedCount = 0
        assertTrue(job.isCompleted)

        var outcome: PurchaseResult? = null
        scope.launch(Dispatchers.Main) { outcome = service.observe("attempt-1").first() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchaseResult.Failed, outcome)
        assertFalse(service.hasPending.value)
        assertFalse(subscriptions.hasPurchases.value)
    }
}
