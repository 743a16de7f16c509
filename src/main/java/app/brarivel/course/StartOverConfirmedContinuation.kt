/*
 * Resets a set's listened progress by removing the ids from local storage first, then from the
 * listenedIds array in the signed-in user's Firestore document.
 */
package app.brarivel.course

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await

public suspend fun StartOverConfirmedContinuation(viewModel: SetViewModel, ids: ArrayList<String>) {
    viewModel.storageDataSource.removeListenedIds(ids)
    val listenedActivityRepository = viewModel.listenedActivityRepository
    // Empty ids are dropped; if none remain, or no user is signed in, only the local removal has
    // happened.
    val filteredIds = ids.filter { it.isNotEmpty() }.toTypedArray<String>()
    if (filteredIds.isEmpty()) {
        return
    }
    val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
    val ref = listenedActivityRepository.firestore.document("users/$uid")
    // A set with merge leaves the document's other fields in place, and arrayRemove strips every
    // occurrence of each id.
    ref
        .set(
            mapOf("listenedIds" to FieldValue.arrayRemove(*filteredIds)),
            SetOptions.merge()
        ).await()
}
