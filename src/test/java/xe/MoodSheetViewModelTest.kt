package xe

import app.brarivel.data.model.MoodEmojiTag
import org.junit.Assert.assertEquals
import org.junit.Test

// The mood sheet opens on the screen it is given; choosing a mood moves it to that mood's details.
class MoodSheetViewModelTest {
    @Test
    fun choosingAMoodOpensItsDetails() {
        val viewModel = MoodSheetViewModel(MoodSheetState(SheetScreen.Selection))
        assertEquals(SheetScreen.Selection, viewModel.value.screen)
        viewModel.onMoodSelected(MoodEmojiTag.JOY)
        assertEquals(SheetScreen.Details(MoodEmojiTag.JOY), viewModel.value.screen)
    }
}
