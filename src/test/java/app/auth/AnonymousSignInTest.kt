package app.auth

import android.os.Looper
import app.injection.appComponent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Startup without a session: the anonymous sign-in races the auth-state listener and hands back the
// user the listener sees, who is then the current, anonymous user.
@RunWith(RobolectricTestRunner::class)
class AnonymousSignInTest {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun anonymousSessionComesBackFromTheAuthStateListener() {
        val auth = appComponent.firebaseAuthProvider.get()
        auth.signOut()

        // Auth calls its listeners on the main looper, which only this thread can run.
        val result = GlobalScope.async(Dispatchers.Default) {
            coroutineScope { signInAnonymouslyCoroutine(AnonymousSignIn(auth)) }
        }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val user = result.getCompleted()!!
        assertTrue(user.isAnonymous)
        assertEquals(auth.currentUser?.uid, user.uid)
    }
}
