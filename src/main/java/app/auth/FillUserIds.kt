/*
 * Links the signed-in Firebase user to Mixpanel and writes their users/ document in Firestore.
 * invoke moves to the IO dispatcher and runs every id step (fillUserIdsCoroutine), which stops when
 * there is no current user. The id from user.uid is both the Mixpanel distinct id and the
 * Firestore document key. Qonversion ids come from GetQonversionUid and SubscriptionsRepository. A
 * pending install referrer is read from prefs and removed only after it has been stored.
 */
package app.auth

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import app.content.strapi.StorageDataSource
import app.downloads.AnalyticsTracker
import app.downloads.SubscriptionsRepository
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import push.OneSignalService
import timber.log.Timber

class FillUserIds (
    internal val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val storageDataSource: StorageDataSource,
    private val analytics: AnalyticsTracker,
    internal val firebaseCrashlytics: FirebaseCrashlytics,
    internal val firebaseAnalytics: FirebaseAnalytics,
    private val metricsRepository: AnalyticsTracker,
    internal val updateQonversionUserProperties: UpdateQonversionUserProperties,
    private val getQonversionUid: QonversionUidProvider,
    private val subscriptionsRepository: SubscriptionsRepository,
    internal val oneSignalService: OneSignalService,
) {
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Runs every id step (fillUserIdsCoroutine) without waiting; each step's failure is only logged. */
    fun fillUserIdsInBackground() {
        backgroundScope.launch { fillUserIdsCoroutine() }
    }

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            fillUserIdsCoroutine()
        }
    }

    // Identifies the user in Mixpanel, keeping the previous id as the anonymous one.
    internal fun identifyUser(user: FirebaseUser) {
        val distinctId = user.uid ?: return
        analytics.mixpanel.identify(distinctId)
    }

    internal suspend fun updateUserDocument(user: FirebaseUser) {
        val document = firestore.document("users/${user.uid}")
        val installReferrer = storageDataSource.prefs.getString("install_referrer_pending", null)
        val fields = buildMap<String, Any> {
            val language = storageDataSource.resolveEffectiveLanguage()
            put("lang", language)
            val properties = JSONObject()
            // Mixpanel gets the language name in US English, so "de" becomes "German", while
            // Firestore gets the raw code under "lang".
            properties.put("language", Locale(language).getDisplayLanguage(Locale.US))
            analytics.mixpanel.registerSuperProperties(properties)
            if (installReferrer != null) {
                put("installReferrer", installReferrer)
            }
            val qonversionId = getQonversionUid.getOrFetchUid(user.uid)
            // The freshly fetched id goes first and duplicates are dropped: fetched "q1" with
            // known ["q0","q1"] gives ["q1","q0"]. A failed fetch leaves only the known ids, and
            // the field is omitted when both sources are empty.
            val qonversionIds = (listOfNotNull(qonversionId?.takeIf { it.isNotEmpty() }) +
                subscriptionsRepository.knownQonversionIds).distinct()
            if (qonversionIds.isNotEmpty()) {
                put("qonversionIds", FieldValue.arrayUnion(*qonversionIds.toTypedArray()))
            }
            // A null or empty id is reported to Crashlytics and logged, but the document is still
            // written without it.
            if (qonversionId.isNullOrEmpty()) {
                val error = IdentityException("Failed to get qonversionId after all retry attempts")
                firebaseCrashlytics.setCustomKey("qonversion_error_type", "retry_exhausted")
                firebaseCrashlytics.setCustomKey("qonversion_user_uid", user.uid)
                // Records the attempt count as a custom key.
                firebaseCrashlytics.setCustomKey("qonversion_attempts", 3.toString())
                firebaseCrashlytics.recordException(error)
                Timber.d(error, "FillUserIds: Failed to get qonversionId after retries for user=${user.uid}")
            }
        }
        if (fields.isEmpty()) return
        try {
            document.set(fields, SetOptions.merge()).await()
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
            // The error is logged and then rethrown; the Firestore step of fillUserIdsCoroutine
            // only logs it.
            Timber.d(e, "FillUserIds: Failed to update Firestore fields for user=${user.uid}")
            throw e
        }
    }
}
