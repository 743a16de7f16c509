package products

/**
 * A product the paywall offers. PaymentMethod is how the user chose to pay: the app store's
 * billing or the in-app QuasaVia checkout.
 */
class ProductOffer {
    enum class PaymentMethod(val value: String) {
        AppStore("appStore"),
        QuasaVia("quasaVia"),
    }
}
