/*
 * Builds the dialog's view model from one real content snapshot and reads its first state with
 * items. It then checks the stored seen ids and the navigation event that loadContent sends for a
 * signed-out user. The finally block closes every view model made and restores the main
 * dispatcher, even when an assertion fails.
 */
package app.brarivel.ui.newcontent

import app.brarivel.data.model.MeditationWithSet
import app.brarivel.data.model.From
import app.content.CardDisplayType
import app.content.NavigationAction
import app.injection.appComponent
import app.injection.appViewModel
import app.injection.closeApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The new-content dialog: one compact card per new item (a wide one for a course), each item
// marked seen; starting the shown item resolves it from the new-sets source.
@RunWith(RobolectricTestRunner::class)
class NewContentDialogViewModelTest {
    @Test
    fun newItemsBecomeCardsAndAreMarkedSeen() = runBlocking {
        // Unconfined runs the view model's main-dispatcher work at once on this thread inside
        // runBlocking.
        Dispatchers.setMain(Dispatchers.Unconfined)
        val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()
        try {
            appComponent.firebaseAuthProvider.get().signOut()
            val snapshot = withTimeout(20_000) { appComponent.networkStoreProvider.get().contentFlow.first() }
            // first throws if the snapshot has no set with id 4 or story with id 6.
            val course = snapshot.meditationSets.first { it.id == 4L }
            val story = snapshot.bedtimeStories.first { it.id == 6L }
            val viewModel = appViewModel<NewContentDialogViewModel>(
                "newContentItems" to listOf(MeditationWithSet(course.meditations.first(), course), story),
            )
            viewModels += viewModel

            val items = withTimeout(10_000) { viewModel.first { it.items.isNotEmpty() } }.items
            // Sizes follow the input order: the course entry gets the wide card, the story the
            // plain compact one.
            assertEquals(listOf(CardDisplayType.COMPACT_WIDE, CardDisplayType.COMPACT), items.map { it.size })
            // A null default makes the check fail when nothing was stored under that key.
            assertEquals(setOf(course.longId, story.longId), appComponent.storageDataSourceProvider.get().prefs.getStringSet("seen_meditation_long_ids", null))

            // Without an account, starting the story asks for login.
            viewModel.selectedIndex = 1
            viewModel.loadContent()
            val event = withTimeout(10_000) { viewModel.sideEffects.channel.receive() }
            assertEquals(NewContentEvent.Navigate(NavigationAction.NavigateToLogin(From.NEW_SETS)), event)
        } finally {
            closeApp(*viewModels.toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
