/*
 * Exercises AccountScreenViewModel with a freshly signed-up email user whose display name is set
 * before the view model is built. Each test taps an action and expects a confirmation side effect.
 * It then runs the matching confirm continuation in the view model's scope and expects Close.
 * Afterwards the current user is anonymous, and after deletion the address can no longer be found.
 */
package app.brarivel.auth

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.injection.appComponent
import app.injection.appViewModel
import com.google.firebase.auth.UserProfileChangeRequest
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The account screen (job 47): a signed-in email user sees name, email and the masked password;
// signing out leaves an anonymous session, deleting removes the account; both close the screen.
@RunWith(RobolectricTestRunner::class)
class AccountScreenViewModelTest {
    private val auth = appComponent.firebaseAuthProvider.get()

    private fun viewModel() = appViewModel<AccountScreenViewModel>()

    /**
     * Signing out first makes the new account the current user; refreshUser runs after the display
     * name is set, so the repository reads the named user.
     */
    private fun signUp(email: String) = runBlocking {
        auth.signOut()
        val user = auth.createUserWithEmailAndPassword(email, "secret12").await().user!!
        user.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Ann").build()).await()
        appComponent.userRepositoryProvider.get().refreshUser()
    }

    @Test
    fun signedInUserSeesTheAccountAndSignsOut() {
        signUp("bea@example.org")
        val vm = viewModel()
        // The account fields arrive asynchronously, so the main looper is stepped until the email
        // shows, and the other fields are read after that.
        idleUntil { vm.value.email != null }
        assertEquals("Ann", vm.value.name)
        assertEquals("bea@example.org", vm.value.email)
        // The state holds ten mask dots in place of the password.
        assertEquals("••••••••••", vm.value.password)
        assertNull(vm.value.phone)

        vm.onLogOutClick()
        assertEquals(AccountAction.ShowSignOutConfirmation, vm.sideEffects.channel.await())
        // What the dialog's confirm button runs.
        vm.viewModelScope.launch { ConfirmLogOutContinuation(vm)(this) }
        assertEquals(AccountAction.Close, vm.sideEffects.channel.await())
        assertTrue(auth.currentUser!!.isAnonymous)
    }

    @Test
    fun deletingRemovesTheAccount() {
        signUp("gone@example.org")
        val vm = viewModel()
        vm.onDeleteAccountClick()
        assertEquals(AccountAction.ShowDeleteAccountConfirmation, vm.sideEffects.channel.await())
        vm.viewModelScope.launch { ConfirmDeleteAccountContinuation(vm)(this) }
        assertEquals(AccountAction.Close, vm.sideEffects.channel.await())
        assertNull(auth.findByEmail("gone@example.org"))
        assertTrue(auth.currentUser!!.isAnonymous)
    }

    /**
     * Gives up silently after 30 s of real time, and the assertions that follow then fail.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
    }

    // The view model's scope resumes on the main thread, so its looper runs while an event is awaited.
    private fun <T> Channel<T>.await(): T {
        // Alternates 20 ms of looper time with a non-blocking receive, and errors out if no event
        // arrives within 30 s.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            tryReceive().getOrNull()?.let { return it }
        }
        error("no event within 30 s")
    }
}
