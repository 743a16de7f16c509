package app.billing

/**
 * The component that QuasaViaCheckout looks up to obtain its payments and billing
 * dependencies.
 */
interface CheckoutProvider {
    val paymentsApi: ActivityHolder
    val billingApi: PurchaseService
}
