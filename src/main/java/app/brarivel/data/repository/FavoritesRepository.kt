/*
 * Keeps the signed-in user's favourite ids in a state flow cache and writes changes to one array
 * field of that user's Firestore document. Each add or remove awaits its Firestore write and
 * patches the cache at once. refreshCache then launches a read through UserRepository that
 * replaces the cache with the stored list. Each emission on userUpdates clears the cache and
 * reloads it. Legacy numeric ids, stored as strings, and long string ids share the same array.
 */
package app.brarivel.data.repository

import app.brarivel.common.awaitWithTimeoutNullable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Singleton

private const val FIELD_NAME = "favouriteIds"

@Singleton
internal class FavoritesRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val userUpdates: MutableSharedFlow<Unit>
) {

    private val _favoriteIds = MutableStateFlow(listOf<String>())
    val favoriteIds: Flow<List<String>> = _favoriteIds

    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        coroutineScope.launch {
            userUpdates.collect {
                // Cleared first so ids from before the update are not read while the reload runs.
                _favoriteIds.value = listOf<String>()
                refreshCache()
            }
        }
        refreshCache()
    }

    /**
     * Returns at once; the cache is replaced only when the read finishes, which can be after later
     * local edits.
     */
    private fun refreshCache() {
        coroutineScope.launch {
            _favoriteIds.value = userRepository.getListOfStringsFromUser(FIELD_NAME)
        }
    }

    suspend fun addToFavorites(longId: String, legacyId: Long?) {
        val ids = _favoriteIds.value
        FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
            val uid = firebaseUser.uid
            val userDoc = Firebase.firestore.document("users/$uid")
            // Migrates an old entry: with favourites ["42"], addToFavorites("abc", 42) removes
            // "42" and then adds "abc", leaving ["abc"].
            if (legacyId != null && ids.contains(legacyId.toString())) {
                userDoc.set(
                    mapOf(FIELD_NAME to FieldValue.arrayRemove(legacyId.toString())),
                    SetOptions.merge()
                ).awaitWithTimeoutNullable()
                _favoriteIds.value = ids - legacyId.toString()
                refreshCache()
            }
            if (!ids.contains(longId)) {
                userDoc.set(
                    mapOf(FIELD_NAME to FieldValue.arrayUnion(longId)),
                    SetOptions.merge()
                ).awaitWithTimeoutNullable()
                // Reads the current value rather than ids, so the legacy removal above is kept.
                _favoriteIds.value = _favoriteIds.value + longId
                refreshCache()
            }
        }
    }

    fun isFavorite(longId: String, legacyId: Long?): Boolean {
        return (_favoriteIds.value.contains(longId))
                || (legacyId != null && _favoriteIds.value.contains(legacyId.toString()))

    }

    /**
     * There is no membership check, since arrayRemove of an absent value leaves the array
     * unchanged; without a signed-in user nothing happens.
     */
    suspend fun removeFromFavorites(longId: String, legacyId: Long?) {
        FirebaseAuth.getInstance().currentUser?.let { firebaseUser ->
            val uid = firebaseUser.uid
            val userDoc = Firebase.firestore.document("users/$uid")
            if (legacyId != null) {
                userDoc.set(
                    mapOf(FIELD_NAME to FieldValue.arrayRemove(legacyId.toString())),
                    SetOptions.merge()
                ).awaitWithTimeoutNullable()
                _favoriteIds.value = _favoriteIds.value - legacyId.toString()
            }
            userDoc.set(
                mapOf(FIELD_NAME to FieldValue.arrayRemove(longId)),
                SetOptions.merge()
            ).awaitWithTimeoutNullable()
            _favoriteIds.value = _favoriteIds.value - longId
            refreshCache()
        }
    }
}
