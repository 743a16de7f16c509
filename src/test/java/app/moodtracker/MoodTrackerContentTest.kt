/*
 * Composes the mood selection content inside the shared-transition and animated-visibility scopes
 * it takes, wired to the app's mood sheet view model, then reads the greeting and checks the
 * sheet's screen after a tap.
 */
package app.moodtracker

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.brarivel.data.model.MoodEmojiTag
import app.components.MoodSelectionState
import app.injection.appComponent
import app.injection.appViewModel
import app.profile.ScreenStateFilter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xe.MoodSheetViewModel
import xe.SheetScreen

// The mood check's selection content greets the user by name, and tapping a mood moves the sheet on
// to that mood's details.
@OptIn(ExperimentalSharedTransitionApi::class)
@RunWith(RobolectricTestRunner::class)
class MoodTrackerContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun tappingAMoodOpensItsDetails() {
        // Once the benefits carousel was shown, the app's sheet opens on the selection.
        appComponent.storageDataSourceProvider.get().prefs.edit().putBoolean("mood_carousel_shown", true).commit()
        // The same view model whose screen drives the transition and whose onMoodSelected the
        // content calls.
        val sheet = appViewModel<MoodSheetViewModel>()
        rule.setContent {
            SharedTransitionLayout {
                AnimatedVisibility(visible = true) {
                    // Keyed on the sheet's screen, so the filter follows whatever screen the view
                    // model holds.
                    val transition = updateTransition(sheet.value.screen, "screen")
                    // The leading and trailing spaces of the name are dropped in the greeting, as
                    // the check below shows.
                    val content = MoodTrackerContent(
                        MoodSelectionState(userName = " Ann "), this, this@SharedTransitionLayout,
                        ScreenStateFilter(transition), sheet::onMoodSelected,
                    )
                    // The content comes back as a lambda over the column's scope, so it is run
                    // inside a Column.
                    Column { content(this) }
                }
            }
        }
        rule.onNodeWithText("How do you feel, Ann?").assertExists()
        rule.onNodeWithText("Joy").performClick()
        // Lets the selection callback reach the view model before its screen is read.
        rule.waitForIdle()
        assertEquals(SheetScreen.Details(MoodEmojiTag.JOY), sheet.value.screen)
    }
}
