package app.brarivel.favorites

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.SleepStory
import app.content.strapi.ContentLoader
import app.content.strapi.StorageDataSource
import app.content.strapi.StrapiDataSource
import app.downloads.FavoritesRepository
import app.downloads.UserRepository
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.gson.Gson
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sos.SosSetsConfig

// The favorites list: ids stored on the user's document resolve to bundled content, and removing
// one drops it at once and from the document.
@RunWith(RobolectricTestRunner::class)
class ObserveFavoritesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Test
    fun storedIdsResolveToContentAndRemovalReachesTheDocument() = runBlocking {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(
                context,
                FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("test").setApiKey("key").build(),
            )
        }
        val auth = FirebaseAuth.getInstance()
        val uid = auth.signInAnonymously().await().user!!.uid
        val document = FirebaseFirestore.getInstance().document("users/$uid")
        document.set(mapOf("favouriteIds" to listOf("card-6", "chapter-102", "unknown"))).await()

        val storage = StorageDataSource(context.getSharedPreferences("favorites-test", 0), context, Gson(), scope)
        val loader = ContentLoader(
            context, Gson(), HttpClient(OkHttp) { engine { addInterceptor { throw IOException("offline") } } }, scope,
        )
        val strapi = StrapiDataSource(loader, storage, scope)
        val userUpdates = MutableSharedFlow<Unit>()
        val users = UserRepository(storage, auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance(), userUpdates, scope)
        val repository = FavoritesRepository(users, userUpdates)
        val favorites = ObserveFavorites(strapi, repository, SosSetsConfig(context, strapi), scope).favorites

        // The unknown id matches no content and is left out; the stored order is kept.
        val items = withTimeout(20_000) { favorites.first { it.size == 2 } }
        assertEquals("The quiet harbour", (items[0] as SleepStory).title)
        assertEquals("Breath", (items[1] as MeditationWithSet).meditation.title)
        assertTrue(repository.isFavorite("card-6", null))

        repository.removeFromFavorites("card-6", null)
        assertEquals("Breath", (favorites.first { it.size == 1 }.single() as MeditationWithSet).meditation.title)
        withTimeout(10_000) {
            while (document.get().await().get("favouriteIds") != listOf("chapter-102", "unknown")) delay(20)
        }
    }
}
