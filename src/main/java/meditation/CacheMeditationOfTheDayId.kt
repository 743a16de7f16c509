/*
 * Bundles the services that CacheMeditationOfTheDayIdContinuation reads to call the cloud
 * function, cache the result and record outcomes; it holds no logic.
 */
package meditation

import app.auth.FirestoreLanguageSaver
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.functions.FirebaseFunctions

class CacheMeditationOfTheDayId(
    val storageDataSource: StorageDataSource,
    val firebaseAuth: FirebaseAuth,
    val cloudFunctions: FirebaseFunctions,
    val metricsRepository: AnalyticsTracker,
    val syncRepository: FirestoreLanguageSaver,
    val firebaseCrashlytics: FirebaseCrashlytics,
) {
    suspend operator fun invoke(): String? = CacheMeditationOfTheDayIdContinuation(this).invoke()
}
