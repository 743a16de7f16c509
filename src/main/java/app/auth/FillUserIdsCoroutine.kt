/*
 * Pushes the signed-in user's uid to Firestore, Qonversion, Crashlytics, Mixpanel, Firebase
 * Analytics, Facebook and OneSignal in a fixed order, each as its own guarded step whose failure
 * is only logged.
 */
package app.auth

import app.downloads.AnalyticsTracker
import timber.log.Timber

// Runs one step; a failure is logged and does not stop the following steps.
private inline fun run(name: String, block: () -> Unit) {
    runCatching(block).onFailure { e ->
        Timber.d(e, "FillUserIds: step '$name' failed")
    }
}

internal suspend fun FillUserIds.fillUserIdsCoroutine() {
    Timber.e("FillUserIds invoke")

    // Without a signed-in user no step runs and nothing is logged beyond the invoke line.
    val user = firebaseAuth.currentUser ?: return

    run("Firestore") {
        updateUserDocument(user)
    }

    run("Qonversion") {
        updateQonversionUserProperties.updateWithRetry(user)
    }

    run("Crashlytics") {
        firebaseCrashlytics.setUserId(user.uid)
        firebaseCrashlytics.setCustomKey("USER_UID", user.uid)
    }

    run("Mixpanel") {
        identifyUser(user)
    }

    run("FirebaseAnalytics") {
        firebaseAnalytics.setUserId(user.uid)
    }

    run("Facebook") {
        AnalyticsTracker.setExternalUserId(user.uid)
    }

    run("OneSignal") {
        oneSignalService.identify(user.uid)
    }
}
