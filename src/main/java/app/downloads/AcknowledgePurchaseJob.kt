/*
 * Pushes the signed-in user's properties with retries, then asks Qonversion to sync purchases. The
 * sync runs even when no user is signed in.
 */
package app.downloads

import com.qonversion.android.sdk.Qonversion

/**
 * Синхронизирует покупки с Qonversion.
 */
class AcknowledgePurchaseJob(
    private val repository: SubscriptionsRepository,
) {
    suspend fun run() {
        val updateUserProperties = repository.updateQonversionUserProperties
        val currentUser = repository.firebaseAuth.currentUser
        if (currentUser != null) {
            updateUserProperties.updateWithRetry(currentUser)
        }
        Qonversion.shared.syncPurchases()
    }
}
