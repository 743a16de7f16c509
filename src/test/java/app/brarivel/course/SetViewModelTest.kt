package app.brarivel.course

import app.brarivel.data.model.From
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// A free user opens the bundled "Calm basics" course (first item free): its items are listed in
// order, all but the first locked, and tapping a locked one leads to the subscription screen;
// starting the course over forgets its listened items.
@RunWith(RobolectricTestRunner::class)
class SetViewModelTest {
    @Test
    fun freeUserSeesTheSetWithPremiumItemsLocked() = runBlocking<Unit> {
        Dispatchers.setMain(Dispatchers.Unconfined)
        var viewModel: SetViewModel? = null
        try {
            val storage = appComponent.storageDataSourceProvider.get()
            viewModel = appViewModel<SetViewModel>("setType" to "meditationSet", "setId" to 1L, "from" to "HOME")

            val state = withTimeout(20_000) { viewModel.first { it.items.isNotEmpty() } }
            assertEquals("Calm basics", state.title)
            assertEquals(listOf("Arriving", "Breath", "Body scan", "Why breathing helps"), state.items.map { it.title })
            assertEquals(listOf(false, true, true, true), state.items.map { it.isLocked })
            assertEquals(listOf(ItemState.CURRENT, ItemState.NEXT, ItemState.NEXT, ItemState.NEXT), state.items.map { it.state })

            viewModel.onItemClick(state.items[1])
            val event = withTimeout(10_000) { viewModel.sideEffects.first() }
            assertEquals(SetEvent.NavigateToDestination(NavigationAction.NavigateToSubscription(From.SET)), event)

            // Confirming "start over" drops the set's items (sessions and article) from the
            // listened ids; other listened ids stay.
            storage.savePendingListenedIds(state.items.map { it.itemLongId } + "other")
            viewModel.onStartOverConfirmed().join()
            assertEquals(listOf("other"), storage.observeListenedIds().first().second)
        } finally {
            closeApp(*listOfNotNull(viewModel).toTypedArray())
            Dispatchers.resetMain()
        }
    }
}
