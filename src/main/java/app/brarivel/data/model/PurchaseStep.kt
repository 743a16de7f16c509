/*
 * Names two purchase stages: launching the billing flow and the purchase-updated listener.
 */
package app.brarivel.data.model

enum class PurchaseStep {
    LAUNCH_BILLING_FLOW,
    PURCHASE_UPDATED_LISTENER
}
