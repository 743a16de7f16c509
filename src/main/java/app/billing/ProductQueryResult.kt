/*
 * A product query's outcome: found items, unfetched products and failures.
 */
package app.billing

data class ProductQueryResult<T>(
  val items: List<T>,
  val unfetched: List<UnfetchedProduct>,
  val failures: List<ProductQueryFailure>,
)
