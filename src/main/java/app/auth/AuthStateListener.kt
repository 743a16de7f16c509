/*
 * Handles auth state changes by clearing owner.lastSyncedUid on sign-out, and it launches
 * UpdateUserCoroutine only when firebaseUser.g0() differs from the uid last stored.
 */
package app.auth

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

class AuthStateListener(
    private val owner: QonversionAuthBinder,
) : FirebaseAuth.a_2 {

    override fun a(auth: FirebaseAuth) {
        val firebaseUser = auth.f
        if (firebaseUser == null) {
            owner.lastSyncedUid = null
            return
        }

        val currentUid = firebaseUser.g0()
        if (currentUid == owner.lastSyncedUid) {
            return
        }
        owner.lastSyncedUid = firebaseUser.g0()

        owner.scope.launch {
            app.auth.UpdateUserCoroutine(firebaseUser)
        }
    }
}
