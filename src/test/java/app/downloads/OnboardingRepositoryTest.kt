package app.downloads

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.content.strapi.StorageDataSource
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun onboardingCountsAsCompletedOnceTheServerHoldsTheAnswers() = runBlocking {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("test").setApiKey("key").build(),
            )
        }
        val auth = FirebaseAuth.getInstance()
        val storage = StorageDataSource(
            context.getSharedPreferences("onboarding-test", Context.MODE_PRIVATE), context, Gson(), CoroutineScope(Dispatchers.IO),
        )
        val repository = OnboardingRepository(auth, FirebaseFirestore.getInstance(), storage)

        assertFalse(repository.isOnboardingCompleted())
        auth.signInAnonymously().await()
        assertFalse(repository.isOnboardingCompleted())
        assertTrue(repository.syncAnswers(linkedMapOf("personalGoal" to "stress")).isSuccess)
        assertTrue(repository.isOnboardingCompleted())
    }
}
