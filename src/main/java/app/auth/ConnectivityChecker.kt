/*
 * The startup auth's server check: the server knows the signed-in user when User_getSubscription
 * answers for it (the answer is stored as the subscription status on the way).
 */
package app.auth

import app.brarivel.feature.firebase.functions.FirebaseFunctions
import app.content.strapi.StorageDataSource

class ConnectivityChecker(
    private val storageDataSource: StorageDataSource,
    private val firebaseFunctions: FirebaseFunctions,
) {
    suspend fun serverKnowsUser(): Boolean =
        storageDataSource.updateSubscriptionsStatus(firebaseFunctions) != null
}
