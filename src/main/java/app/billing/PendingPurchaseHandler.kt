/*
 * Records a Play purchase by matching its token against stored pending purchases, but only when
 * c20.v_2.d accepts it. The matched entry is removed from storage, and its product set and sku go
 * to the sink as a Google Play payment.
 */
package app.billing

import com.android.billingclient.api.Purchase
import payment.PaymentMethod
import app.content.strapi.StorageDataSource

class PendingPurchaseHandler(
  storageDataSource: StorageDataSource,
  private val purchaseSink: PurchaseSink,
) {
  private val pendingStore = PendingPurchasesStore(
    getter = storageDataSource::getPendingPlayPurchases,
    setter = storageDataSource::setPendingPlayPurchases,
  )

  fun onPurchase(purchase: Purchase) {
    if (c20.v_2.d(purchase.c(), purchase.purchaseToken)) {
      val ticket = purchase.purchaseToken
      // Reading and removing happen under one lock, so a second call with the same token finds no
      // entry and records nothing.
      val pendingPurchase = synchronized(pendingStore) {
        val purchases = pendingStore.getter()
        purchases[ticket]
          ?.also {
            pendingStore.setter(purchases - ticket)
          }
      }
      if (pendingPurchase != null) {
        val orderId = purchase.a() ?: ""
        purchaseSink.recordPurchase(
          pendingPurchase.productSetId,
          pendingPurchase.sku,
          PaymentMethod.GooglePlay(orderId)
        )
      }
    }
  }
}
