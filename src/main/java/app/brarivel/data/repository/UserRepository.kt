/*
 * Wraps Firebase Auth and Firestore for the current user: profile edits, stats read from the
 * user's Firestore document, auth provider checks and a list of supported locales ordered by the
 * device's preferred languages. Construction starts a background job that makes sure a user
 * exists, signing in anonymously if needed. That job fills in user ids and then marks ready.
 */
package app.brarivel.data.repository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.brarivel.common.awaitWithTimeout
import app.brarivel.common.awaitWithTimeoutNullable
import app.brarivel.common.getFromServer
import app.brarivel.data.datasource.StorageDataSource
import app.brarivel.data.interactor.GetSupportedLocales
import app.brarivel.feature.amplitude.interactor.FillAmplitudeUid
import app.brarivel.feature.auth.interactor.FillUserIds
import app.brarivel.feature.main.info.GetMainInfo
import app.brarivel.ui.App

import com.amplitude.api.Amplitude
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

const val CURRENT_MIGRATION_VALUE = 1

@Singleton
class UserRepository @Inject constructor(
    private val storageDataSource: StorageDataSource,
    private val fillUserIds: FillUserIds,
    private val fillAmplitudeUid: FillAmplitudeUid,
    private val getMainInfo: GetMainInfo,
    private val getSupportedLocales: GetSupportedLocales
) {
    private val firebaseAuth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()

    private val _ready = MutableLiveData<Boolean>()

    val ready: LiveData<Boolean> = _ready

    /**
     * Runs once per singleton on Dispatchers.IO. The exception handler also posts true, so ready
     * becomes true even if sign-in or id filling fails.
     */
    init {
        CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, _ ->
            _ready.postValue(true)
        }) {
            if (user != null) {
                // The Firebase uid is passed only for anonymous users; otherwise fillAmplitudeUid
                // receives null.
                if (Amplitude.getInstance().userId == null) {
                    user?.uid?.let { fillAmplitudeUid(it.takeIf { user?.isAnonymous == true }) }
                }
                // fillUserIds runs for existing users only while the stored migration value is
                // below 1. New anonymous users always run it.
                if (storageDataSource.getFirestoreMigration() < 1) {
                    fillUserIds()
                }
                _ready.postValue(true)
            } else {
                firebaseAuth.signInAnonymously().awaitWithTimeoutNullable()
                fillUserIds()
                _ready.postValue(true)
            }
        }
    }

    /**
     * Reads users/{uid} from the server; returns null when nobody is signed in.
     */
    private suspend fun getFullUser(): DocumentSnapshot? {
        val currentUser = user ?: return null
        return firestore.document("users/${currentUser.uid}").getFromServer()
    }

    fun canChangePassword(): Boolean {
        return getCurrentAuthProvider() == "password"
    }

    suspend fun changeEmail(newEmail: String) {
        val currentUser = user ?: return
        currentUser.updateEmail(newEmail).awaitWithTimeout()
    }

    suspend fun changeName(newName: String) {
        // Uses the same FirebaseAuth singleton as the user property.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val profileUpdates = UserProfileChangeRequest.Builder()
            .setDisplayName(newName)
            .build()

        user.updateProfile(profileUpdates).awaitWithTimeoutNullable()
    }

    suspend fun changePassword(newPassword: String) {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        user.updatePassword(newPassword).awaitWithTimeoutNullable()
    }

    fun getCurrentAuthProvider(): String? {
        // Example: providerData [firebase, google.com] gives "google.com"; [firebase] alone gives
        // "firebase".
        val auth = user ?: return null
        // Prefer the first non-"firebase" provider, otherwise fall back to the first one
        val provider = auth.providerData.filter { it.providerId != "firebase" }.firstOrNull()
            ?: auth.providerData.firstOrNull()
        return provider?.providerId
    }

    suspend fun getListOfStringsFromUser(name: String): List<String> = withContext(Dispatchers.IO) {
        val user = FirebaseAuth.getInstance().currentUser ?: return@withContext emptyList()
        // Any failure or null result becomes a null document, so the caller gets an empty list
        // rather than an error.
        val document = try {
            val task = Firebase.firestore.document("users/${user.uid}").getFromServer()
            task
                ?: throw java.lang.IllegalStateException("Failed to get document from server")
        } catch (e: Exception) {
            null
        }
        // A missing or non-list field gives an empty list, and non-string elements become "".
        val list = document?.get(name) as? List<*>?
        list?.map { it as? String ?: "" } ?: emptyList()
    }

    suspend fun getMinutesListened(): Long {
        val document = getFullUser()
        // Integer division truncates, so 150 seconds gives 2 minutes. A stored value that is not a
        // Long throws ClassCastException.
        return document?.get("secondsListened")?.let { secondsListened ->
            (secondsListened as Long).div(other = 60)
        } ?: 0
    }

    suspend fun getSessionsCount(): Long {
        val document = getFullUser()
        // A missing document or field counts as 0.
        return document?.get("sessionsCount")?.let { it as Long } ?: 0
    }

    fun getSortedLocales(): List<Locale> {
        val locales = getSupportedLocales()
        val systemDefaultLocales = App.context.systemDefaultLocales
        // Each supported locale gets the index of the first system locale with the same language,
        // or Int.MAX_VALUE when none matches. Example: system [de, en] and supported [fr, en, de,
        // es] sort to de, en, then es and fr by native display name ("español" before "français").
        // The subtraction cannot overflow because both indices are non-negative.
        val localesWithCorrectOrderByCurrentDefaultLocale: MutableList<Pair<Locale, Int>> =
            locales.map { locale ->
                val index = systemDefaultLocales.indexOfFirst {
                    (it.language == locale.language)
                }
                val newIndex = if (index < 0) Int.MAX_VALUE else index

                Pair(locale, newIndex)
            }.sortedWith { p1, p2 ->
                val diff = p1.second - p2.second
                if (diff != 0) {
                    diff
                } else {
                    // Ties are ordered by each locale's name in its own language, using
                    // case-sensitive String comparison.
                    p1.first.getDisplayLanguage(p1.first)
                        .compareTo(p2.first.getDisplayLanguage(p2.first))
                }
            }.toMutableList()

        val result = mutableListOf<Locale>()
        localesWithCorrectOrderByCurrentDefaultLocale.forEach {
            Log.d("localePair", it.toString())
            result.add(it.first)
        }
        return result
    }

    suspend fun getSupportEmail() = getMainInfo().links.support

    /**
     * Read fresh from FirebaseAuth on every access, so it follows sign-in changes made elsewhere.
     */
    val user: FirebaseUser?
        get() = firebaseAuth.currentUser

    fun getUsername(): String? {
        val currentUser = user
        // An empty display name counts as missing and falls back to email; null if both are empty
        // or no user.
        return (currentUser?.displayName.takeIf { !it.isNullOrEmpty() }) ?: currentUser?.email.takeIf { !it.isNullOrEmpty() }
    }

    fun isSignedIn(): Boolean {
        val user = firebaseAuth.currentUser
        // Anonymous users count as not signed in.
        return user != null && !user.isAnonymous
    }

    suspend fun setEmail(email: String) {
        val currentUser = user ?: return
        currentUser.updateEmail(email)?.awaitWithTimeoutNullable()
    }
}
