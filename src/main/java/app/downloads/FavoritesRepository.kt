/*
 * Keeps an in-memory list of the signed-in user's favourite ids, mirrored from the "favouriteIds"
 * field of that user's Firestore document. Adding or removing a favourite changes the list at
 * once, then writes to Firestore in the background and re-reads the field. If a write fails, the
 * list goes back to what it was before the call. Every emission on userUpdates clears the list and
 * reloads it, so collectors do not keep the previous user's ids.
 */
package app.downloads

import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.firestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FavoritesRepository(
    private val userRepository: UserRepository,
    private val userUpdates: MutableSharedFlow<Unit>
) {

    /**
     * Holds either the last list read by refreshCache or an optimistic list set by the add and
     * remove calls. It stays empty until the first read finishes.
     */
    private val favoritesFlow = MutableStateFlow<List<String>>(emptyList())
    val favorites: StateFlow<List<String>> = favoritesFlow

    /**
     * All Firestore work runs here. The scope is never cancelled, so it lives as long as this
     * object.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        // Clearing before the reload means that, between a user change and the read completing,
        // isFavorite returns false for everything instead of matching the old user's ids.
        scope.launch {
            userUpdates.collect {
                favoritesFlow.value = emptyList()
                refreshCache()
            }
        }
        // Loads the list once at construction, without waiting for a userUpdates emission.
        refreshCache()
    }

    /**
     * Returns at once and reads on scope. If the read fails, the flow keeps its current value.
     */
    fun refreshCache() {
        scope.launch {
            try {
                val updatedFavorites = userRepository.get<List<String>>("favouriteIds")
                favoritesFlow.value = updatedFavorites
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * An item counts as a favourite if its longId or its numeric muditationId, as a string, is
     * stored. For example, longId "abc" with muditationId 42 matches a list that contains "42".
     */
    fun isFavorite(longId: String, muditationId: Long?) =
        favoritesFlow.value.contains(longId) || (muditationId != null && muditationId.toString() in favoritesFlow.value)

    fun addToFavorites(longId: String, muditationId: Long?) {
        // Does nothing when no user is signed in.
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return
        val currentFavorites = favorites.value

        // Swaps the numeric id for longId, so an item stored as "42" ends up stored only as "abc".
        // A longId that is already present is not added twice.
        var newFavorites = currentFavorites
        if (muditationId != null && muditationId.toString() in newFavorites) {
            newFavorites = newFavorites - muditationId.toString()
        }
        if (longId !in newFavorites) {
            newFavorites = newFavorites + longId
        }
        favoritesFlow.value = newFavorites

        scope.launch {
            try {
                val firestore = Firebase.firestore
                val firebaseUserId = firebaseUser.uid
                val userDocument = firestore.document("users/$firebaseUserId")

                // These checks use currentFavorites, the list from before the optimistic change,
                // so each write is sent only when the stored list needed it.
                if (muditationId != null && muditationId.toString() in currentFavorites) {
                    val toRemove = mapOf(
                        "favouriteIds" to FieldValue.arrayRemove(muditationId.toString())
                    )
                    userDocument
                        .set(toRemove, SetOptions.merge())
                        .await()
                }

                if (longId !in currentFavorites) {
                    val toAdd = mapOf(
                        "favouriteIds" to FieldValue.arrayUnion(longId)
                    )
                    userDocument
                        .set(toAdd, SetOptions.merge())
                        .await()
                }

                // Re-reads the field so the flow matches what Firestore holds after the writes.
                refreshCache()
            } catch (e: Exception) {
                // Restores the list from before this call. The exception is logged at debug level
                // and not rethrown.
                favoritesFlow.value = currentFavorites
                Timber.d(e, "Failed to add $longId to favorites")
            }
        }
    }

    /**
     * Drops both forms of the id, locally and in Firestore. Firestore's arrayRemove leaves the
     * field unchanged when the value is missing, so no membership check comes first.
     */
    fun removeFromFavorites(longId: String, muditationId: Long?) {
        val firebaseUser = FirebaseAuth.getInstance().currentUser ?: return
        val currentFavorites = favorites.value

        var newFavorites = currentFavorites - longId
        if (muditationId != null) {
            newFavorites = newFavorites - muditationId.toString()
        }
        favoritesFlow.value = newFavorites

        scope.launch {
            try {
                val firestore = Firebase.firestore
                val firebaseUserId = firebaseUser.uid
                val userDocument = firestore.document("users/$firebaseUserId")

                if (muditationId != null) {
                    val toRemoveMuditationId = mapOf(
                        "favouriteIds" to FieldValue.arrayRemove(muditationId.toString())
                    )
                    userDocument
                        .set(toRemoveMuditationId, SetOptions.merge())
                        .await()
                }

                val toRemoveId = mapOf(
                    "favouriteIds" to FieldValue.arrayRemove(longId)
                )
                userDocument
                    .set(toRemoveId, SetOptions.merge())
                    .await()

                refreshCache()
            } catch (e: Exception) {
                // Restores the list from before this call and logs at debug level.
                favoritesFlow.value = currentFavorites
                Timber.d(e, "Failed to remove $longId from favorites")
            }
        }
    }
}
