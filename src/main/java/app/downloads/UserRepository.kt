/*
 * The signed-in user: the Firebase account as a UserInfo state that follows every auth change, and
 * the fields of the user's Firestore document (users/{uid}) that the screens read.
 */
package app.downloads

import app.common2.getFromServerWithRetries
import app.content.strapi.StorageDataSource
import app.language2.RegionMetadataProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

class UserRepository(
    val storageDataSource: StorageDataSource,
    val firebaseAuth: FirebaseAuth,
    val firestore: FirebaseFirestore,
    private val functions: FirebaseFunctions,
    private val userUpdates: MutableSharedFlow<Unit>,
    scope: CoroutineScope,
) {
    val auth: FirebaseAuth get() = firebaseAuth

    val currentUser: FirebaseUser? get() = firebaseAuth.currentUser

    /** The current user, republished by AuthStateListener on every auth change; null when signed out. */
    val state = MutableStateFlow(mapUser(firebaseAuth.currentUser))

    val userFlow: StateFlow<UserInfo?> = state

    init {
        firebaseAuth.addAuthStateListener(AuthStateListener(this))
        // A change of account (another uid, or none) is announced on userUpdates, so the per-user
        // caches reload.
        scope.launch {
            state.map { it?.uid }.distinctUntilChanged().drop(1).collect { userUpdates.emit(Unit) }
        }
    }

    fun observeUser(): Flow<UserInfo?> = state

    /** Signed in with an account of its own: an anonymous user does not count. */
    fun isLoggedIn(): Boolean = currentUser?.isAnonymous == false

    fun isSignedIn(): Boolean = isLoggedIn()

    /** Reloads the account (after a name, email or phone change) and republishes it. */
    suspend fun refreshUser() {
        currentUser?.reload()?.await()
        state.value = mapUser(currentUser)
    }

    /** The profile stored with the user's document, or null without a user or a document. */
    suspend fun fetchProfile(): UserProfile? {
        val user = currentUser ?: return null
        // The 15 s cap covers all 3 attempts, and expiry throws instead of returning null.
        val snapshot = withTimeout(15_000L) {
            firestore.document("users/${user.uid}").getFromServerWithRetries(3)
        } ?: return null
        // Onboarding counts as done once a personal goal is stored.
        return UserProfile(
            hasOnboarding = snapshot.get("onboarding.personalGoal") != null,
            lang = snapshot.get("lang") as? String,
        )
    }

    /** Copies the account's email, phone and name into the user's document (User_onAuthUserUpdate). */
    suspend fun syncProfile() {
        if (currentUser == null) return
        functions.getHttpsCallable("User_onAuthUserUpdate").call().await()
    }

    private suspend fun document(): DocumentSnapshot? {
        val user = currentUser ?: return null
        return firestore.document("users/${user.uid}").getFromServerWithRetries(3)
    }

    /** A field of the user's document; throws when there is no user or no such field. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> get(field: String): T =
        document()?.get(field) as T ?: throw NoSuchElementException("users/{uid}.$field")

    /**
     * A list field of the user's document; empty when missing. Entries that are not strings become
     * "", so the result keeps the stored list's length and order.
     */
    suspend fun getListField(field: String): List<String> =
        (document()?.get(field) as? List<*>)?.map { it as? String ?: "" } ?: emptyList()

    suspend fun getSessionCount(): Long = (document()?.get("sessionsCount") as? Number)?.toLong() ?: 0

    suspend fun count(): Long = getSessionCount()

    /** Whole minutes listened: 125 seconds gives 2. */
    suspend fun getTotalMinutes(): Long = ((document()?.get("secondsListened") as? Number)?.toLong() ?: 0) / 60

    fun getIsCheckInBeforeSession(): Boolean = !storageDataSource.prefs.getBoolean("never_show_mood_popup", false)

    /**
     * The languages the app has content for. Sorted by the system's language list when asked
     * (languages the system lacks after the others, ties by each language's own name), else in
     * their fixed order.
     */
    fun availableLocales(sortBySystem: Boolean): List<RegionMetadataProvider> {
        val languages = RegionMetadataProvider.entries
        if (!sortBySystem) return languages
        val system = android.content.res.Resources.getSystem().configuration.locales
        val systemLanguages = (0 until system.size()).map { system[it].language }
        return languages.sortedWith(
            compareBy<RegionMetadataProvider> { language ->
                systemLanguages.indexOf(language.language).let { if (it < 0) Int.MAX_VALUE else it }
            }.thenBy { Locale(it.language).let { locale -> locale.getDisplayLanguage(locale) } }
        )
    }

    companion object {
        fun mapUser(user: FirebaseUser?): UserInfo? = user?.let {
            UserInfo(
                uid = it.uid,
                name = userName(it),
                fullName = it.displayName,
                phoneNumber = it.phoneNumber,
                email = it.email,
                isSignedIn = !it.isAnonymous,
            )
        }

        /** The display name, else the email; empty ones count as absent. */
        fun userName(user: FirebaseUser): String? =
            user.displayName?.takeIf { it.isNotEmpty() } ?: user.email?.takeIf { it.isNotEmpty() }
    }
}
