/*
 * Refreshes five content collections concurrently in the current locale's language, then records a
 * first-online time once.
 */
package app.brarivel.feature.strapi

import app.brarivel.data.datasource.StorageDataSource
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class UpdateStrapiContentCache @Inject constructor(
    private val updateStrapiCollectionCache: UpdateStrapiCollectionCache,
    private val storageDataSource: StorageDataSource,
    private val firebaseAuth: FirebaseAuth,
) {

    suspend operator fun invoke() {
        // Fails before any locale read or collection update when no user is signed in.
        if (firebaseAuth.currentUser == null) throw IllegalStateException("User is null")
        // Suspends until the locale flow emits a non-null value; only its language is used.
        val language = storageDataSource.observeLocale().filterNotNull().first().language
        coroutineScope {
            // If any update throws, coroutineScope cancels the rest and rethrows, so the timestamp
            // step is skipped.
            listOf(
                async { updateStrapiCollectionCache("meditation-sets", language) },
                async { updateStrapiCollectionCache("bedtime-stories", language) },
                async { updateStrapiCollectionCache("melody-sets", language) },
                async { updateStrapiCollectionCache("tabs", language) },
                async { updateStrapiCollectionCache("daily-meditations", language) },
            ).awaitAll()
        }
        // Set only when absent, so later runs keep the earliest recorded epoch second.
        if (storageDataSource.getFirstOnlineTimestamp() == null) {
            storageDataSource.setFirstOnlineTimestamp(Instant.now().epochSecond)
        }
    }
}
