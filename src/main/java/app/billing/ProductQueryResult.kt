/*
 * A product query's outcome: found items, unfetched products and failures.
 */
package app.billing

import com.android.billingclient.api.ProductDetails

data class ProductQueryResult(
  val items: List<ProductDetails>,
  val unfetched: List<UnfetchedProductInfo>,
  val failures: List<BillingFailure>,
)
