/*
 * Results a purchase attempt can produce. PurchaseOutcome marks the final ones, while InProgress
 * stands apart as still pending.
 */
package app.billing

import facebook.purchase.PaymentProvider

sealed interface PurchaseResult {

    /**
     * Completed, Failed, Cancelled and Deferred implement this; InProgress does not.
     */
    sealed interface PurchaseOutcome: PurchaseResult

    /** Успешно завершённая покупка */
    data class Completed(val transactionId: PaymentProvider): PurchaseOutcome

    /** Платёж в процессе обработки */
    data object InProgress: PurchaseResult

    /** Ошибка при обработке покупки */
    data object Failed: PurchaseOutcome

    /** Покупка отменена */
    data object Cancelled: PurchaseOutcome

    /** Отложенная покупка */
    data class Deferred(val purchaseToken: String): PurchaseOutcome
}
