/*
 * Names the store behind a purchase, and each variant carries its own id and id prefix.
 */
package facebook.purchase

sealed class PaymentProvider(val name: String, val idPrefix: String) {

    abstract val id: String

    data class GooglePlay(override val id: String) : PaymentProvider("qonversion", "qonversion_")

    data class QuasaVia(override val id: String) : PaymentProvider("quasaVia", "quasaVia_")
}
