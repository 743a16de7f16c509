/*
 * Bundles the services that CacheMeditationOfTheDayIdContinuation reads to call the cloud
 * function, cache the result and record outcomes; it holds no logic.
 */
package meditation

import app.auth.FirestoreLanguageSaver
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import com.google.firebase.auth.FirebaseAuth
import ro.b_2
import yp.g_2

class CacheMeditationOfTheDayId(
    val storageDataSource: StorageDataSource,
    val firebaseAuth: FirebaseAuth,
    val cloudFunctions: g_2,
    val metricsRepository: AnalyticsTracker,
    val syncRepository: FirestoreLanguageSaver,
    val firebaseCrashlytics: b_2,
)
