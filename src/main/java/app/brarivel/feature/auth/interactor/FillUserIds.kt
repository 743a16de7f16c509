/*
 * Records the signed-in Firebase user's identifiers in Firestore and in the analytics SDKs. It
 * first marks Firestore migration 1, then builds a field map for users/{uid}: language, OS
 * release, AppsFlyer/GAID (first time only), the Qonversion id and fbc. It merge-writes that map,
 * then pushes the email, name, uid, AppsFlyer and Amplitude ids to Qonversion and sets the
 * Amplitude and Yandex user ids. Exceptions inside the try block are printed, not thrown, so
 * sign-in callers continue.
 */
package app.brarivel.feature.auth.interactor

import android.content.Context
import android.os.Build
import app.brarivel.common.awaitWithTimeoutNullable
import app.brarivel.common.getFromServer
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid
import app.brarivel.ui.App
import com.amplitude.api.Amplitude
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.qonversion.android.sdk.QUserProperties
import com.qonversion.android.sdk.Qonversion
import com.yandex.metrica.YandexMetrica
import java.util.Locale
import javax.inject.Inject

internal class FillUserIds @Inject constructor(
    private val context: Context,
    private val firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val storageDataSource: StorageDataSource,
    private val fillAmplitudeUid: FillAmplitudeUid,
) {
    suspend operator fun invoke() {
        // Set before the null-user return, so the migration is recorded even with nobody signed
        // in.
        storageDataSource.setFirestoreMigration(1)
        val user = firebaseAuth.currentUser ?: return

        try {
            val userDocument = firestore.document("users/${user.uid}")
            val userData = userDocument.getFromServer()

            // Language falls back to "en" when no locale is stored.
            val fields = hashMapOf<String, Any?>(
                "lang" to (storageDataSource.locale ?: Locale("en")).language,
                "os" to android.os.Build.VERSION.RELEASE,
            )

            val appsFlyerId = AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            // AppsFlyer fields are written once: only when the server document was read and lacks
            // appsFlyerId. A null userData skips them.
            if (userData != null && userData.contains("appsFlyerId").not()) {
                fields["appsFlyerId"] = appsFlyerId
                fields["appsFlyerApp"] = "app.brarivel"
                // A failed advertising-id lookup stores null rather than aborting the whole
                // update.
                fields["gaid"] = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(context).id
                } catch (_: Exception) {
                    null
                }
            }

            App.qonversionId?.let {
                // arrayUnion appends the id only if it is not already present, so repeated calls
                // don't duplicate it.
                fields["qonversionIds"] = FieldValue.arrayUnion(it)
            }

            App.fbc?.let {
                fields["fbc"] = it
            }

            // Merge keeps existing document fields that are absent from this map.
            userDocument.set(fields, SetOptions.merge()).awaitWithTimeoutNullable()

            if (user.email.isNullOrBlank().not()) {
                Qonversion.setProperty(QUserProperties.Email, user.email!!)
            }
            if (user.displayName.isNullOrBlank().not()) {
                Qonversion.setProperty(QUserProperties.Name, user.displayName!!)
            }
            Qonversion.setUserProperty("authUID", user.uid)
            // appsFlyerId may be null; Qonversion then gets no AppsFlyer property.
            appsFlyerId?.let {
                Qonversion.setUserProperty("appsFlyerID", it)
            }
            Qonversion.setUserProperty(
                "amplitudeDeviceId",
                Amplitude.getInstance().deviceId,
            )
            // Anonymous users pass null, so Amplitude and Yandex aren't tied to a throwaway uid.
            fillAmplitudeUid(uid = if (user.isAnonymous) null else user.uid)
            YandexMetrica.setUserProfileID(if (user.isAnonymous.not()) user.uid else null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
