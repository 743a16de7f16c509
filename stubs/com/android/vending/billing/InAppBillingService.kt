// Stand-in for the device side of Play Billing: the Play Store's billing service
// (com.android.vending, bound through com.android.vending.billing.InAppBillingService.BIND), which a
// Robolectric device lacks. The real billing library binds it and calls it through its AIDL
// interface; this Binder answers those calls from CATALOGUE and from the purchases it holds, pricing
// in the currency of the device's region as Play does in that of the account's country. It
// sells nothing: a purchase never completes (the buy call answers BILLING_UNAVAILABLE), so it holds
// no purchase unless a test adds one to `purchases`.
package com.android.vending.billing

import android.content.res.Resources
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class InAppBillingService : Binder() {

    /** One product of the store's catalogue, priced per currency; a subscription has a billing period, a trial a free first phase. */
    class Product(
        val id: String,
        val type: String,
        val title: String,
        val prices: Map<String, Long>,
        val period: String? = null,
        val trial: String? = null,
    )

    /** A purchase the store holds for this user. */
    class Owned(val productId: String, val token: String, val time: Long = System.currentTimeMillis()) {
        @Volatile var acknowledged = false
    }

    val purchases: MutableList<Owned> = CopyOnWriteArrayList()

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code == INTERFACE_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        val out = reply ?: return true
        when (code) {
            // isBillingSupported(apiVersion, packageName, type) and its extra-params form
            1, 10 -> {
                data.readInt(); data.readString()
                val type = data.readString()
                out.writeNoException()
                out.writeInt(if (type == SUBS || type == INAPP) OK else BILLING_UNAVAILABLE)
            }
            // getSkuDetailsExtraParams(apiVersion, packageName, type, {ITEM_ID_LIST}, extraParams)
            901 -> {
                data.readInt(); data.readString()
                val type = data.readString()
                val ids = readBundle(data)?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                out.answer(productDetails(type, ids))
            }
            // getPurchases(3, packageName, type, continuation) and getPurchasesExtraParams(…, extraParams)
            4, 11 -> {
                data.readInt(); data.readString()
                out.answer(ownedItems(data.readString()))
            }
            // acknowledgePurchase(9, packageName, purchaseToken, extraParams)
            902 -> {
                data.readInt(); data.readString()
                val owned = data.readString().let { token -> purchases.firstOrNull { it.token == token } }
                owned?.acknowledged = true
                out.answer(result(if (owned != null) OK else ITEM_NOT_OWNED))
            }
            // getBuyIntent(3, packageName, sku, type, payload) and getBuyIntentExtraParams(…, extraParams):
            // no payment can be made here, so no buy screen opens and nothing is bought.
            3, 8 -> {
                data.readInt(); data.readString()
                val product = data.readString().let { sku -> CATALOGUE.firstOrNull { it.id == sku } }
                out.answer(
                    if (product == null) result(ITEM_UNAVAILABLE, "Item is not available")
                    else result(BILLING_UNAVAILABLE, "No payment method on this device"),
                )
            }
            else -> return false
        }
        return true
    }

    private fun productDetails(type: String?, ids: List<String>): Bundle {
        val found = ids.mapNotNull { id -> CATALOGUE.firstOrNull { it.id == id && it.type == type } }
        val missing = ids.filter { id -> found.none { it.id == id } }
        return result(OK).apply {
            putStringArrayList("DETAILS_LIST", ArrayList(found.map { detailsJson(it).toString() }))
            putStringArrayList(
                "UNFETCHED_PRODUCT_LIST",
                ArrayList(missing.map { JSONObject().put("productId", it).put("type", type).put("statusCode", PRODUCT_NOT_FOUND).toString() }),
            )
        }
    }

    private fun ownedItems(type: String?): Bundle {
        val owned = purchases.filter { p -> CATALOGUE.any { it.id == p.productId && it.type == type } }
        return result(OK).apply {
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(owned.map { it.productId }))
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(owned.map { purchaseJson(it, type == SUBS).toString() }))
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(owned.map { "" }))
        }
    }

    /** The currency of the device's region (RUB in Russia) where the catalogue prices the product in it, else USD. */
    private fun currency(product: Product): String {
        val local = runCatching { Currency.getInstance(Locale("", Resources.getSystem().configuration.locales[0].country)).currencyCode }
        return local.getOrNull()?.takeIf { it in product.prices } ?: "USD"
    }

    private fun detailsJson(product: Product): JSONObject {
        val currency = currency(product)
        val price = product.prices.getValue(currency)
        val details = JSONObject()
            .put("productId", product.id)
            .put("type", product.type)
            .put("title", product.title)
            .put("name", product.title)
            .put("description", product.title)
        if (product.period == null) {
            return details.put("oneTimePurchaseOfferDetails", phase(currency, price).put("offerIdToken", "${product.id}:buy"))
        }
        val basePlan = offer(product, null, listOf(phase(currency, price).put("billingPeriod", product.period).put("recurrenceMode", 1)))
        val offers = JSONArray()
        // Play lists a base plan's offers before the plan itself.
        if (product.trial != null) {
            val free = phase(currency, 0).put("billingPeriod", product.trial).put("recurrenceMode", 2).put("billingCycleCount", 1)
            offers.put(offer(product, "trial", listOf(free, basePlan.getJSONArray("pricingPhases").getJSONObject(0))))
        }
        return details.put("subscriptionOfferDetails", offers.put(basePlan))
    }

    private fun offer(product: Product, offerId: String?, phases: List<JSONObject>) = JSONObject()
        .put("basePlanId", "base")
        .apply { if (offerId != null) put("offerId", offerId) }
        .put("offerIdToken", "${product.id}:base:${offerId.orEmpty()}")
        .put("offerTags", JSONArray())
        .put("pricingPhases", JSONArray(phases))

    private fun phase(currency: String, micros: Long) = JSONObject()
        .put("priceAmountMicros", micros)
        .put("priceCurrencyCode", currency)
        .put("formattedPrice", formatPrice(micros, currency))

    private fun purchaseJson(owned: Owned, subscription: Boolean) = JSONObject()
        .put("orderId", "GPA.${owned.token}")
        .put("productId", owned.productId)
        .put("purchaseTime", owned.time)
        .put("purchaseState", 0)
        .put("purchaseToken", owned.token)
        .put("acknowledged", owned.acknowledged)
        .put("autoRenewing", subscription)
        .put("quantity", 1)

    private fun result(code: Int, message: String = "") =
        Bundle().apply { putInt("RESPONSE_CODE", code); putString("DEBUG_MESSAGE", message) }

    private fun readBundle(data: Parcel): Bundle? =
        if (data.readInt() == 0) null else Bundle.CREATOR.createFromParcel(data)

    private fun Parcel.answer(bundle: Bundle) {
        writeNoException()
        writeInt(1)
        bundle.writeToParcel(this, 0)
    }

    companion object {
        const val DESCRIPTOR = "com.android.vending.billing.IInAppBillingService"
        const val BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND"
        const val PACKAGE = "com.android.vending"
        const val SUBS = "subs"
        const val INAPP = "inapp"
        private const val OK = 0
        private const val BILLING_UNAVAILABLE = 3
        private const val ITEM_UNAVAILABLE = 4
        private const val ITEM_NOT_OWNED = 8
        private const val PRODUCT_NOT_FOUND = 3

        /** The products the store sells: the ids of the app's built-in product set (ProductSetLoader). */
        val CATALOGUE = listOf(
            Product("mo.subscription.month.299.withouttrial", SUBS, "Monthly", mapOf("USD" to 2_990_000, "RUB" to 299_000_000), period = "P1M"),
            Product("mo.year2990.withtrial", SUBS, "Yearly", mapOf("USD" to 29_900_000, "RUB" to 2_990_000_000), period = "P1Y", trial = "P7D"),
            Product("app.brarivel.mo.subscription.verv.forever", INAPP, "Forever", mapOf("USD" to 59_990_000, "RUB" to 5_999_000_000)),
            Product("mo.year2990.secret.withtrial", SUBS, "Yearly, secret discount", mapOf("USD" to 29_900_000, "RUB" to 2_990_000_000), period = "P1Y", trial = "P1M"),
        )

        fun formatPrice(micros: Long, currency: String): String =
            NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = Currency.getInstance(currency) }
                .format(micros / 1_000_000.0)
    }
}
