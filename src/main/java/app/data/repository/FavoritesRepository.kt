/*
 * Keeps the signed-in user's favourite ids in a state flow and mirrors them to the favouriteIds
 * array of their Firestore user document. Add and remove change the cached list at once, then
 * write to Firestore in the background. On success they reload from the store, and on failure they
 * restore the earlier list. Each emission on userUpdates clears the cache and reloads it.
 */
package app.data.repository

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import t60.a_2

class FavoritesRepository(
    private val userRepository: UserRepository,
    private val userUpdates: MutableSharedFlow<Unit>
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    val cachedIds = MutableStateFlow<List<String>>(emptyList())
    val favoriteIds: StateFlow<List<String>> = cachedIds

    init {
        // Collecting never finishes, so it runs in its own coroutine inside scope.
        scope.launch { userUpdates.collect(CacheRefreshCollector(this@FavoritesRepository)) }
        refreshCache()
    }

    /**
     * Matches either id form: with cache ["abc", "42"], isFavorite("x", 42) is true.
     */
    fun isFavorite(longId: String, alternateId: Long?): Boolean =
        cachedIds.value.contains(longId) || (alternateId != null && cachedIds.value.contains(alternateId.toString()))

    fun refreshCache() {
        // On any failure the cache keeps its current value.
        scope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    app.data.repository.ListOfStringsFromUserFetcher("favouriteIds")
                }
                cachedIds.value = list
            } catch (_: Exception) {
            }
        }
    }

    fun addToFavorites(longId: String, alternateId: Long?) {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val old = cachedIds.value
        // A stored alternate id is replaced by longId
        val clean = if (alternateId != null && old.contains(alternateId.toString())) {
            old - alternateId.toString()
        } else {
            old
        }
        // New ids go first: old ["7", "b"] with longId "a" and alternateId 7 gives ["a", "b"].
        val updated = if (clean.contains(longId)) clean else listOf(longId) + clean
        cachedIds.value = updated
        scope.launch {
            try {
                val doc = FirebaseFirestore.getInstance().document("users/${user.uid}")
                // Checks use old, the list before the optimistic change, so only writes that
                // change the document are sent.
                if (alternateId != null && old.contains(alternateId.toString())) {
                    doc.set(mapOf("favouriteIds" to FieldValue.arrayRemove(alternateId.toString())), SetOptions.merge()).await()
                }
                if (!old.contains(longId)) {
                    doc.set(mapOf("favouriteIds" to FieldValue.arrayUnion(longId)), SetOptions.merge()).await()
                }
                // Reloads the stored list once the writes succeed.
                refreshCache()
            } catch (e: Exception) {
                // Restores the list captured before this call.
                cachedIds.value = old
                a_2.a.d(e, "Failed to add $longId to favorites")
            }
        }
    }

    fun removeFromFavorites(longId: String, alternateId: Long?) {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val old = cachedIds.value
        val updated = old - longId
        // Both id forms are removed locally; remotely, arrayRemove removes every instance and
        // ignores absent values.
        val cleaned = if (alternateId != null) updated - alternateId.toString() else updated
        cachedIds.value = cleaned
        scope.launch {
            try {
                val doc = FirebaseFirestore.getInstance().document("users/${user.uid}")
                if (alternateId != null) {
                    doc.set(mapOf("favouriteIds" to FieldValue.arrayRemove(alternateId.toString())), SetOptions.merge()).await()
                }
                doc.set(mapOf("favouriteIds" to FieldValue.arrayRemove(longId)), SetOptions.merge()).await()
                refreshCache()
            } catch (e: Exception) {
                cachedIds.value = old
                a_2.a.d(e, "Failed to remove $longId from favorites")
            }
        }
    }
}
