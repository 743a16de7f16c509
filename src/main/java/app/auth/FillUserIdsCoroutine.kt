/*
 * Pushes the signed-in user's uid to Firestore, Qonversion, Crashlytics, Mixpanel, Firebase
 * Analytics, Facebook and OneSignal in a fixed order, each as its own guarded step whose failure
 * is only logged.
 */
package app.auth

// Runs one step; a failure is logged and does not stop the following steps.
private inline fun run(name: String, block: () -> Unit) {
    runCatching(block).onFailure { e ->
        logger.d(e, "FillUserIds: step '$name' failed")
    }
}

internal suspend fun FillUserIds.fillUserIdsCoroutine() {
    logger.e("FillUserIds invoke")

    // Without a signed-in user no step runs and nothing is logged beyond the invoke line.
    val user = auth.currentUser ?: return

    run("Firestore") {
        fillUserIds(user)
    }

    run("Qonversion") {
        updateUserProperties.updateWithRetry(user)
    }

    run("Crashlytics") {
        crashlytics.setUserId(user.uid)
        crashlytics.setCustomKey("USER_UID", user.uid)
    }

    run("Mixpanel") {
        identifyMixpanel(user)
    }

    run("FirebaseAnalytics") {
        firebaseAnalytics.setUserId(user.uid)
    }

    run("Facebook") {
        metrics.setExternalUserId(user.uid)
    }

    run("OneSignal") {
        oneSignal.identify(user.uid)
    }
}
