package sessionend

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import app.auth.FirestoreLanguageSaver
import app.content.ContentTestGraph
import app.downloads.AnalyticsTracker
import app.downloads.FavoritesRepository
import app.downloads.SessionRatingRepository
import app.downloads.UserCountLoader
import app.review.ReviewChecker
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dailyquote.DailyQuoteSyncer
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import loader.DataLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import referral.ObserveGuestPassAvailability
import share.InstagramChecker
import strapi.StrapiFileService
import streak.MotivationReminderStorage
import streak.StreakCountCalculator
import subscription.HasSubscriptionFlow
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

    private fun ContentTestGraph.sessionEnd(favorites: FavoritesRepository) = SessionEndViewModel(
        StreakCountCalculator(MotivationReminderStorage(storage, 0)),
        UserCountLoader(firestore),
        StrapiFileService(context, storage),
        DailyQuoteSyncer(context, app.brarivel.feature.firebase.functions.FirebaseFunctions(Gson(), com.google.firebase.functions.FirebaseFunctions.getInstance()), HttpClient(OkHttp), storage, FirestoreLanguageSaver(auth, firestore, storage)),
        scope,
        storage,
        analytics,
        InstagramChecker(context),
        favorites,
        users,
        ReviewChecker(storage, users, HasSubscriptionFlow().also { it.observeHasSubscription = hasSubscription }),
        DataLoader(strapi),
        ObserveGuestPassAvailability(hasSubscription, users),
        SavedStateHandle(mapOf("sessionEndData" to Uri.encode(data))),
    )

    private val ContentTestGraph.analytics get() = AnalyticsTracker(MixpanelAPI.getInstance(context, "", false), gd.l_2())

    @Test
    fun ratingBlockAsksForStarsUntilTheRatingScreenSavesThem() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val graph = ContentTestGraph("session-end-rating")
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            val favorites = FavoritesRepository(graph.users, graph.userUpdates)
            val viewModel = graph.sessionEnd(favorites).also { viewModels += it }
            // No rating stored yet: empty stars with the rate button.
            val first = withTimeout(10_000) { viewModel.first { it.ratingBlock != null } }
            assertEquals(RatingBlock(0, true), first.ratingBlock)
            assertEquals("Calm", first.sessionTitle)

            // The third star fills three stars and opens the rating screen with them.
            viewModel.onRatingStarClick(3)
            assertEquals(RatingBlock(3, true), viewModel.value.ratingBlock)
            val effect = withTimeout(10_000) { viewModel.sideEffects.channel.receive() }
            assertEquals(SessionEndEffect.ShowRatingScreen(viewModel.sessionEndData, 3), effect)
            // Closing the screen without saving empties the stars again.
            viewModel.onRatingClose()
            assertEquals(RatingBlock(0, true), viewModel.value.ratingBlock)

            // The rating screen, opened as the effect handler opens it, saves four stars.
            val rating = VelteLinViewModel(
                SavedStateHandle(mapOf("SessionEndData" to viewModel.sessionEndData, "InitialRate" to 3)),
                SessionRatingRepository(graph.storage, graph.analytics),
            ).also { viewModels += it }
            assertEquals(3, rating.value.rate)
            rating.onRateClick(4)
            rating.onTagClick(app.brarivel.data.model.VelteLinTag.VOICE_FLOW)
            rating.onSendClick()
            assertEquals(SessionState.Saved.instance, withTimeout(10_000) { rating.sideEffects.channel.receive() })
            assertEquals(4, graph.storage.ratingsPrefs.getInt("med-1", 0))

            // The saved rating is shown as fixed stars without the button.
            val rated = withTimeout(10_000) { viewModel.first { it.ratingBlock == RatingBlock(4, false) } }
            assertEquals(RatingBlock(4, false), rated.ratingBlock)
            // A screen opened after the rating was stored shows no rating block at all.
            val later = graph.sessionEnd(favorites).also { viewModels += it }
            withTimeout(10_000) { later.first { it.sessionTitle == "Calm" } }
            assertNull(later.value.ratingBlock)
        } finally {
            graph.close(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }

    @Test
    fun favouriteNeedsAnAccountAndCloseDismisses() = runBlocking {
        Dispatchers.setMain(Dispatchers.Unconfined)
        val graph = ContentTestGraph("session-end-favourite")
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            graph.auth.signOut()
            val favorites = FavoritesRepository(graph.users, graph.userUpdates)
            val viewModel = graph.sessionEnd(favorites).also { viewModels += it }
            withTimeout(10_000) { viewModel.first { it.sessionTitle == "Calm" } }
            assertTrue(viewModel.value.canFavoriteAndShare)

            // Without an account the favourite asks for login.
            viewModel.onFavouriteClick()
            assertEquals(SessionEndEffect.ShowLogin, withTimeout(10_000) { viewModel.sideEffects.channel.receive() })

            // Signed in, it is stored in the user's favourites and shown as favourite.
            graph.auth.createUserWithEmailAndPassword("end@example.com", "secret123").await()
            viewModel.onFavouriteClick()
            withTimeout(10_000) { viewModel.first { it.isFavourite } }
            assertTrue(favorites.isFavorite("med-1", 41))
            viewModel.onFavouriteClick()
            withTimeout(10_000) { viewModel.first { !it.isFavourite } }
            assertFalse(favorites.isFavorite("med-1", 41))

            viewModel.onCloseClick()
            assertEquals(SessionEndEffect.Close, withTimeout(10_000) { viewModel.sideEffects.channel.receive() })
        } finally {
            graph.close(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
