package auth

import app.injection.appComponent
import app.injection.appServices
import app.injection.runMainLooper
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Web-to-app sign-in: the install referrer's custom token replaces the device's anonymous session
// with the account, and the account's stored profile (onboarding done) is applied on the device.
@RunWith(RobolectricTestRunner::class)
class SignInWithTokenUseCaseTest {

    @Test
    fun customTokenSignsTheAccountInAndAppliesItsProfile() = runBlocking {
        val looper = runMainLooper()
        val auth = appComponent.firebaseAuthProvider.get()
        val firestore = appComponent.createFirestore()
        auth.signOut()
        val account = auth.createUserWithEmailAndPassword("web@example.com", "secret123").await().user!!
        firestore.document("users/${account.uid}").set(mapOf("onboarding" to mapOf("personalGoal" to "sleep"))).await()
        val token = auth.createCustomToken(account.uid)
        auth.signOut()
        auth.signInAnonymously().await()

        val prefs = appComponent.storageDataSourceProvider.get().prefs
        // The token sign-in as the splash's view model (key 52) builds it.
        val useCase = SignInWithTokenUseCase(
            auth, appServices().accountSetup(), appComponent.analyticsProvider.get(), appComponent.appFunctions(),
            appComponent.subscriptionRepositoryProvider.get(), appComponent.crashlyticsProvider.get(), appComponent.ioScopeProvider.get(),
        )

        val user = useCase(token)!!
        assertEquals(account.uid, user.uid)
        assertEquals(account.uid, auth.currentUser!!.uid)
        assertTrue(prefs.getBoolean("onboardingCompleted", false))
        assertTrue(prefs.getBoolean("has_account", false))
        looper.cancel()
    }
}
