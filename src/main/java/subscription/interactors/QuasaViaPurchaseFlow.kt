package subscription.interactors

/** The QuasaVia checkout's purchase flow: the price and payment data of an offer come from [priceHelper]. */
class QuasaViaPurchaseFlow(val priceHelper: SubscriptionPriceHelper)
