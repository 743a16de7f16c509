package sessionend

import android.net.Uri
import app.brarivel.data.model.VelteLinTag
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.closeApp
import app.injection.runMainLooper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import veltelin.SessionState
import veltelin.VelteLinViewModel

// The session end screen's view model, built as AppServices key 46 builds it, over the Firebase
// stand-ins: the rating block follows the stored rating, the rating sheet's save shows the stars,
// and close / favourite go through the real repositories.
@RunWith(RobolectricTestRunner::class)
class SessionEndViewModelTest {
    private val data = """{"imageUrl":"https://cdn.test/calm.png","sessionName":"Calm","type":"MEDITATION",""" +
        """"setTitle":"Basics","setLongId":"set-1","meditationLongId":"med-1","meditationLegacyId":41,""" +
        """"meditationTitle":"Calm","meditationNumber":2,"audioLength":600}"""

    private fun sessionEnd() = appViewModel<SessionEndViewModel>("sessionEndData" to Uri.encode(data))

    @Test
    fun ratingBlockAsksForStarsUntilTheRatingScreenSavesThem() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val looper = runMainLooper()
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            val viewModel = sessionEnd().also { viewModels += it }
            // No rating stored yet: empty stars with the rate button.
            val first = withTimeout(10_000) { viewModel.first { it.ratingBlock != null } }
            assertEquals(RatingBlock(0, true), first.ratingBlock)
            assertEquals("Calm", first.sessionTitle)
            // The day's quote image, fetched from the bundled storage data into the cache, is shown.
            val quote = withTimeout(20_000) { viewModel.first { it.dailyQuoteUrl != null } }.dailyQuoteUrl!!
            assertTrue(quote.endsWith("/daily_quote/en.jpg") && File(Uri.parse(quote).path!!).length() > 0)

            // The third star fills three stars and opens the rating screen with them.
            viewModel.onRatingStarClick(3)
            assertEquals(RatingBlock(3, true), viewModel.value.ratingBlock)
            val effect = withTimeout(10_000) { viewModel.sideEffects.channel.receive() }
            assertEquals(SessionEndEffect.ShowRatingScreen(viewModel.sessionEndData, 3), effect)
            // Closing the screen without saving empties the stars again.
            viewModel.onRatingClose()
            assertEquals(RatingBlock(0, true), viewModel.value.ratingBlock)

            // The rating screen, opened as the effect handler opens it, saves four stars.
            val rating = appViewModel<VelteLinViewModel>("SessionEndData" to viewModel.sessionEndData, "InitialRate" to 3)
                .also { viewModels += it }
            assertEquals(3, rating.value.rate)
            rating.onRateClick(4)
            rating.onTagClick(VelteLinTag.VOICE_FLOW)
            rating.onSendClick()
            assertEquals(SessionState.Saved.instance, withTimeout(10_000) { rating.sideEffects.channel.receive() })
            assertEquals(4, appComponent.storageDataSourceProvider.get().ratingsPrefs.getInt("med-1", 0))

            // The saved rating is shown as fixed stars without the button.
            val rated = withTimeout(10_000) { viewModel.first { it.ratingBlock == RatingBlock(4, false) } }
            assertEquals(RatingBlock(4, false), rated.ratingBlock)
            // A screen opened after the rating was stored shows no rating block at all.
            val later = sessionEnd().also { viewModels += it }
            withTimeout(10_000) { later.first { it.sessionTitle == "Calm" } }
            assertNull(later.value.ratingBlock)
        } finally {
            looper.cancel()
            closeApp(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }

    @Test
    fun favouriteNeedsAnAccountAndCloseDismisses() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val looper = runMainLooper()
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            val auth = appComponent.firebaseAuthProvider.get()
            auth.signOut()
            val favorites = appComponent.favoritesRepositoryProvider.get()
            val viewModel = sessionEnd().also { viewModels += it }
            withTimeout(10_000) { viewModel.first { it.sessionTitle == "Calm" } }
            assertTrue(viewModel.value.canFavoriteAndShare)

            // Without an account the favourite asks for login.
            viewModel.onFavouriteClick()
            assertEquals(SessionEndEffect.ShowLogin, withTimeout(10_000) { viewModel.sideEffects.channel.receive() })

            // Signed in, it is stored in the user's favourites and shown as favourite. The tap comes once the user
            // repository holds the new account and the user update that follows (emptying the favourites and
            // reloading them) is through, as a person's first tap would: a tap during that reload may be lost.
            val uid = auth.createUserWithEmailAndPassword("end@example.com", "secret123").await().user!!.uid
            withTimeout(10_000) { appComponent.userRepositoryProvider.get().state.first { it?.uid == uid } }
            delay(500)
            viewModel.onFavouriteClick()
            withTimeout(10_000) { viewModel.first { it.isFavourite } }
            withTimeout(10_000) { favorites.favorites.first { favorites.isFavorite("med-1", 41) } }
            viewModel.onFavouriteClick()
            withTimeout(10_000) { viewModel.first { !it.isFavourite } }
            withTimeout(10_000) { favorites.favorites.first { !favorites.isFavorite("med-1", 41) } }

            viewModel.onCloseClick()
            assertEquals(SessionEndEffect.Close, withTimeout(10_000) { viewModel.sideEffects.channel.receive() })
        } finally {
            looper.cancel()
            closeApp(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
