/*
 * Reports whether the first product of the fetched product set is a cloud-payments subscription;
 * an empty set gives false.
 */
package app.subscription.update

import app.brarivel.ui.subscription.interactors.GetProductSet
import products.SubscriptionParams

class QuasaViaChecker(private val getProductSet: GetProductSet) {
    suspend fun hasQuasaViaSubscription(): Boolean {
        val productSet = getProductSet()
        val hasCloudPaymentSubscription = productSet.products.firstOrNull()?.type == SubscriptionParams.Type.CLOUD_PAYMENTS
        return hasCloudPaymentSubscription
    }
}
