package aboutus

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.brarivel.navigation.UiText
import app.injection.appViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// About us lists the privacy policy, the terms and the sound credits, then one entry per line of
// the bundled licence index, each with its slice of the licence text; the top bar names the screen.
@RunWith(RobolectricTestRunner::class)
class AboutUsViewModelTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun licencesFollowTheFixedEntries() {
        val items = appViewModel<AboutUsViewModel>().value.items
        assertEquals(listOf(1, 2, 3), items.take(3).map { it.id })
        val licences = items.drop(3)
        assertEquals(UiText.LabelText("AndroidX"), licences.first().title)
        assertEquals("Apache License 2.0, https://www.apache.org/licenses/LICENSE-2.0", licences.first().text.value)
        assertEquals(UiText.LabelText("Timber"), licences.last().title)
    }

    @Test
    fun topBarShowsTheScreenTitle() {
        rule.setContent { AboutUsContent(AboutUsScreenState(), closeLambda = {}) }
        rule.onNodeWithText("About us").assertExists()
    }
}
