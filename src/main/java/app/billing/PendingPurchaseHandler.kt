/*
 * Records a Play purchase by matching its token against stored pending purchases, but only when
 * isPurchasedWithToken accepts it. The matched entry is removed from storage, and its product set and sku go
 * to the purchase analytics as a Google Play payment.
 */
package app.billing

import com.android.billingclient.api.Purchase
import facebook.purchase.PaymentProvider
import app.content.strapi.StorageDataSource

class PendingPurchaseHandler(
  storageDataSource: StorageDataSource,
  private val purchaseSink: PurchaseAnalytics,
) {
  val store = PendingPurchasesStore(
    getter = storageDataSource::getPendingPlayPurchases,
    setter = storageDataSource::setPendingPlayPurchases,
  )

  fun onPurchase(purchase: Purchase) {
    if (isPurchasedWithToken(purchase.purchaseState, purchase.purchaseToken)) {
      val ticket = purchase.purchaseToken
      // Reading and removing happen under one lock, so a second call with the same token finds no
      // entry and records nothing.
      val pendingPurchase = synchronized(store) {
        val purchases = store.read()
        purchases[ticket]
          ?.also {
            store.write(purchases - ticket)
          }
      }
      if (pendingPurchase != null) {
        val orderId = purchase.orderId ?: ""
        purchaseSink.logPurchase(
          pendingPurchase.productSetId,
          pendingPurchase.sku,
          PaymentProvider.GooglePlay(orderId)
        )
      }
    }
  }
}

/** A purchase counts once it is PURCHASED and carries a token. */
internal fun isPurchasedWithToken(purchaseState: Int, purchaseToken: String?): Boolean =
  purchaseState == Purchase.PurchaseState.PURCHASED && !purchaseToken.isNullOrEmpty()
