package veltelin

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.brarivel.R
import app.brarivel.data.model.VelteLinTag
import app.injection.appViewModel
import app.theme.TabsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The rating sheet: a star tap rates with that many stars and shows the improvement tags, and a
// tapped tag is selected.
@RunWith(RobolectricTestRunner::class)
class VelteLinContentTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun starTapRatesAndShowsTags() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val viewModel = appViewModel<VelteLinViewModel>()
        rule.setContent {
            TabsScreen {
                val state by viewModel.collectAsState()
                VelteLinContent(state, {}, viewModel::onRateClick, viewModel::onTagClick, viewModel::onSendClick)
            }
        }
        rule.onAllNodesWithText(context.getString(R.string.velteLin_whatToImprove)).assertCountEquals(0)
        // The five stars are the first clickable nodes (the sheet draws its header after the
        // content): the fourth star is node 3.
        rule.onAllNodes(hasClickAction())[3].performClick()
        rule.waitForIdle()
        assertEquals(4, viewModel.value.rate)
        assertTrue(viewModel.value.isSendEnabled)
        rule.onNodeWithText(context.getString(R.string.velteLin_whatToImprove)).assertExists()

        rule.onNodeWithText(context.getString(VelteLinTag.MENTOR_VOICE.localized)).performClick()
        rule.waitForIdle()
        assertEquals(listOf(VelteLinTag.MENTOR_VOICE), viewModel.value.tags.filter { it.isSelected }.map { it.tag })
    }
}
