package push

/**
 * The paywall a push notification asks for (its "showPurchase" value "normal" or "discount").
 */
enum class PaywallType {
    REGULAR,
    SECRET_DISCOUNT,
}
