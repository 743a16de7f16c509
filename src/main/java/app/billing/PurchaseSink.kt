package app.billing

import facebook.purchase.PaymentProvider
import timber.log.Timber

/**
 * Receives the Play purchases that went through after being left pending (PendingPurchaseHandler).
 * It logs them; the purchase analytics are sent by PurchaseService when a purchase finishes in the app.
 */
class PurchaseSink {
    fun recordPurchase(productSetId: String?, sku: String, payment: PaymentProvider) {
        Timber.i("Pending Play purchase completed: set=$productSetId sku=$sku id=${payment.id}")
    }
}
