package pricing

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/** The price in micros divided by [divider] (12 gives the monthly share of a year), in the currency's format for [locale]. */
fun formatPrice(priceMicros: Long, currencyCode: String, locale: Locale, divider: Int): String {
    val format = NumberFormat.getCurrencyInstance(locale)
    runCatching { format.currency = Currency.getInstance(currencyCode) }
    return format.format(priceMicros / 1_000_000.0 / divider)
}

/** Pairs each item with the first detail of the same key, in the items' order; items without one are dropped. */
fun <A, B, K> List<A>.mapProducts(details: List<B>, itemKey: (A) -> K, detailKey: (B) -> K): List<Pair<A, B>> =
    mapNotNull { item -> details.firstOrNull { detailKey(it) == itemKey(item) }?.let { item to it } }
