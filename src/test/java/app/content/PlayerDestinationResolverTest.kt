package app.content

import app.brarivel.data.model.From
import app.injection.appComponent
import app.injection.appServices
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Where a tap on a content card leads: paid content without a subscription to the paywall, a
// longer set to its set screen, content without an account to login, else the mood dialog or the
// player.
@RunWith(RobolectricTestRunner::class)
class PlayerDestinationResolverTest {
    @Test
    fun cardTapsResolveByAccessAndAccount() = runBlocking {
        val auth = appComponent.firebaseAuthProvider.get()
        auth.signOut()
        // The checker every content screen's view model gets.
        val resolver = appServices().playerDestinationResolver()
        val snapshot = withTimeout(20_000) { appComponent.networkStoreProvider.get().contentFlow.first() }
        val stories = snapshot.bedtimeStories.associateBy { it.id }
        val sets = snapshot.meditationSets.associateBy { it.id }

        // "Forest cabin" is paid: the paywall comes first, signed in or not.
        assertEquals(NavigationAction.NavigateToSubscription(From.SLEEP_STORY), resolver.resolveDestination(stories.getValue(8), From.SLEEP_STORY))
        // A free story without an account asks for login.
        assertEquals(NavigationAction.NavigateToLogin(From.SLEEP_STORY), resolver.resolveDestination(stories.getValue(6), From.SLEEP_STORY))
        // A course with several meditations opens its set screen, with no login check.
        assertTrue(resolver.resolveDestination(sets.getValue(2), From.LIBRARY) is NavigationAction.NavigateToMeditationSetActivity)
        // A music set with no tracks opens its set screen too, rather than failing on its first track.
        val emptyMusic = snapshot.melodySets.first().copy(tracks = emptyList())
        assertTrue(resolver.resolveDestination(emptyMusic, From.MUSIC) is NavigationAction.NavigateToMusicSetActivity)

        auth.createUserWithEmailAndPassword("reader@example.com", "secret-123").await()
        assertTrue(resolver.resolveDestination(stories.getValue(6), From.SLEEP_STORY) is NavigationAction.ShowMoodDialog)
        appComponent.storageDataSourceProvider.get().prefs.edit().putBoolean("never_show_mood_popup", true).commit()
        assertTrue(resolver.resolveDestination(stories.getValue(6), From.SLEEP_STORY) is NavigationAction.NavigateToPlayer)
    }
}
