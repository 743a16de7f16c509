/*
 * Pushes Firebase auth changes into Qonversion user properties. The auth state listener compares
 * the current uid with the last one it handled and skips repeats. For a new signed-in user it
 * launches the retrying update on a main-thread scope. Sign-out records null and launches nothing.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class QonversionAuthBinder(
    val firebaseAuth: FirebaseAuth,
    private val updateQonversionUserProperties: UpdateQonversionUserProperties,
) {
    /**
     * SupervisorJob keeps one failed sync from cancelling later ones, and uncaught errors go to
     * CoroutineErrorHandler.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineErrorHandler()
    )

    @Volatile
    private var lastSyncedUid: String? = null
    val authListener = FirebaseAuth.AuthStateListener { auth ->
        val user = auth.currentUser
        val uid = user?.uid

        if (uid == lastSyncedUid) return@AuthStateListener
        lastSyncedUid = uid

        scope.launch {
            // A failed sync clears the remembered uid so a later auth event can retry it
            if (!updateQonversionUserProperties.updateWithRetry(user ?: return@launch)) {
                lastSyncedUid = null
            }
        }
    }

    val started = AtomicBoolean(false)
}
