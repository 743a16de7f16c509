package subscription.interactors

import app.billing.PurchaseResult
import facebook.purchase.PaymentProvider
import ru.quasavia.sdk.configuration.QuasaviaSDK
import ru.quasavia.sdk.models.Transaction

/** The QuasaVia checkout's purchase flow: the price and payment data of an offer come from [priceHelper]. */
class QuasaViaPurchaseFlow(val priceHelper: SubscriptionPriceHelper) {

    /** The outcome of a checkout: a paid transaction completes, a declined one fails, one with no status was closed. */
    fun handleResult(transaction: Transaction): PurchaseResult.PurchaseOutcome = when (transaction.status) {
        QuasaviaSDK.TransactionStatus.Succeeded -> PurchaseResult.Completed(PaymentProvider.QuasaVia(transaction.transactionId.toString()))
        QuasaviaSDK.TransactionStatus.Failed -> PurchaseResult.Failed
        null -> PurchaseResult.Cancelled
    }
}
