/*
 * Sends the signed-in user's uid to a fixed series of services, one step at a time and in order:
 * Firestore, Qonversion, Crashlytics, Mixpanel, Firebase Analytics, Meta and OneSignal. Each step
 * runs through runSafe, so an exception in one step is logged and the later steps still run. If no
 * user is signed in, invoke returns before any step.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

class FillUserIdsInvoke(private val fillUserIds: UserIdsFiller) {

    suspend fun invoke(scope: CoroutineScope) {
        t60.a_2.a.e("FillUserIds invoke")

        // The user is read once here, and this same object is passed to every step below.
        val firebaseUser = fillUserIds.auth.currentUser ?: return

        // Step 1: Firestore
        runSafe("Firestore") {
            fillUserIds.fillUserIds(firebaseUser)
        }

        // Step 2: Qonversion
        runSafe("Qonversion") {
            fillUserIds.qonversionUpdater.updateQonversionUserProperties(firebaseUser)
        }

        // Step 3: Crashlytics
        runSafe("Crashlytics") {
            fillUserIds.crashlytics.setUserId(firebaseUser.uid)
            // The uid goes to Crashlytics twice: once as the user id and once under the custom key
            // USER_UID.
            fillUserIds.crashlytics.setCustomKey("USER_UID", firebaseUser.uid)
        }

        // Step 4: Mixpanel
        runSafe("Mixpanel") {
            fillUserIds.identifyMixpanelUser(firebaseUser)
        }

        // Step 5: FirebaseAnalytics
        runSafe("FirebaseAnalytics") {
            fillUserIds.analytics.setUserId(firebaseUser.uid)
        }

        // Step 6: Meta
        runSafe("Facebook") {
            fillUserIds.metricsRepository.setUserId(firebaseUser.uid)
        }

        // Step 7: OneSignal
        runSafe("OneSignal") {
            fillUserIds.oneSignalService.identify(firebaseUser.uid)
        }
    }

    // Runs one step and logs its failure without stopping the following steps
    private inline fun runSafe(step: String, block: () -> Unit) {
        // exceptionOrNull is null when the block succeeds, so only failures reach the log call.
        runCatching(block).exceptionOrNull()?.let {
            t60.a_2.a.d(it, "FillUserIds: step '$step' failed")
        }
    }
}
