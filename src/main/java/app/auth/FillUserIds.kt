/*
 * Links the signed-in Firebase user to Mixpanel and writes their users/ document in Firestore.
 * invoke moves to the IO dispatcher, stops when there is no current user, and runs identifyUser
 * before updateUserDocument. The id from user.g0() is both the Mixpanel distinct id and the
 * Firestore document key. Qonversion ids come from GetQonversionUid and SubscriptionsRepository. A
 * pending install referrer is read from prefs and removed only after it has been stored.
 */
package app.auth

import analytics.AnalyticsProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import java.util.Arrays
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import push.OneSignalService

class FillUserIds (
    private val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val storageDataSource: StorageDataSource,
    private val analytics: AnalyticsProvider,
    private val firebaseCrashlytics: ro.b_2,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val metricsRepository: AnalyticsTracker,
    private val updateQonversionUserProperties: UpdateQonversionUserProperties,
    private val getQonversionUid: QonversionUidProvider,
    private val subscriptionsRepository: SubscriptionsRepository,
    private val oneSignalService: OneSignalService,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val user = firebaseAuth.currentUser ?: return@withContext
            identifyUser(user)
            updateUserDocument(user)
        }
    }

    // Identifies the user in Mixpanel, keeping the previous id as the anonymous one.
    private fun identifyUser(user: FirebaseUser) {
        val distinctId = user.g0() ?: return
        analytics.mixpanel.identify(distinctId)
    }

    private suspend fun updateUserDocument(user: FirebaseUser) {
        val document = firestore.document("users/${user.g0()}")
        val installReferrer = storageDataSource.prefs.getString("install_referrer_pending", null)
        val fields = buildMap<String, Any> {
            val language = storageDataSource.language()
            put("lang", language)
            val properties = JSONObject()
            // Mixpanel gets the language name in US English, so "de" becomes "German", while
            // Firestore gets the raw code under "lang".
            properties.put("language", Locale(language).getDisplayLanguage(Locale.US))
            analytics.mixpanel.registerSuperProperties(properties)
            if (installReferrer != null) {
                put("installReferrer", installReferrer)
            }
            val qonversionId = getQonversionUid.getOrFetchUid(user.g0())
            // The freshly fetched id goes first and duplicates are dropped: fetched "q1" with
            // known ["q0","q1"] gives ["q1","q0"]. A failed fetch leaves only the known ids, and
            // the field is omitted when both sources are empty.
            val qonversionIds = (listOfNotNull(qonversionId?.takeIf { it.isNotEmpty() }) +
                subscriptionsRepository.knownQonversionIds).distinct()
            if (qonversionIds.isNotEmpty()) {
                put("qonversionIds", np.k_2.b_2(Arrays.asList(*qonversionIds.toTypedArray())))
            }
            // A null or empty id is reported to Crashlytics and logged, but the document is still
            // written without it.
            if (qonversionId.isNullOrEmpty()) {
                val error = IdentityException("Failed to get qonversionId after all retry attempts")
                firebaseCrashlytics.b("qonversion_error_type", "retry_exhausted")
                firebaseCrashlytics.b("qonversion_user_uid", user.g0())
                // Records the attempt count as a custom key.
                val core = firebaseCrashlytics.a
                core.o.a.a(androidx.fragment.app.h_2(core, "qonversion_attempts", 3.toString(), 1))
                firebaseCrashlytics.a(error)
                t70.a_2.a.d(error, "FillUserIds: Failed to get qonversionId after retries for user=${user.g0()}")
            }
        }
        if (fields.isEmpty()) return
        try {
            document.set(fields, np.a0_2.b).await()
            if (installReferrer != null) {
                // The key is removed only if it still holds the value that was written, so a
                // referrer stored while the write was pending survives for the next run.
                if (storageDataSource.prefs.getString("install_referrer_pending", null) == installReferrer) {
                    val editor = storageDataSource.prefs.edit()
                    editor.remove("install_referrer_pending")
                    editor.apply()
                }
            }
        } catch (e: Exception) {
            // The error is logged and then rethrown, so invoke fails, and within
            // SessionEndEffect.signOut the signed-out event is then not emitted.
            t70.a_2.a.d(e, "FillUserIds: Failed to update Firestore fields for user=${user.g0()}")
            throw e
        }
    }
}
