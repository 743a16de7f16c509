package app.downloads

import app.injection.appComponent
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The splash screen re-checks the onboarding flag against the server through this repository.
@RunWith(RobolectricTestRunner::class)
class OnboardingRepositoryTest {
    @Test
    fun onboardingCountsAsCompletedOnceTheServerHoldsTheAnswers() = runBlocking {
        val auth = appComponent.firebaseAuthProvider.get()
        val repository = appComponent.onboardingRepositoryProvider.get()
        auth.signOut() // an earlier test's account (one with answers) may still be signed in

        assertFalse(repository.isOnboardingCompleted())
        auth.signInAnonymously().await()
        assertFalse(repository.isOnboardingCompleted())
        assertTrue(repository.syncAnswers(linkedMapOf("personalGoal" to "stress")).isSuccess)
        assertTrue(repository.isOnboardingCompleted())
    }
}
