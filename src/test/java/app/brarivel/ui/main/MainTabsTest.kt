/*
 * Clicks each tab through its semantics OnClick action rather than a touch, then idles until the
 * tab's own text appears. That text must also be missing from the home texts, so finding it proves
 * the tab changed the screen.
 */
package app.brarivel.ui.main

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.brarivel.ui.AppLaunch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The main screen's tab bar: each tab, tapped as a user does, shows its own screen.
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    @Test
    fun eachTabShowsItsOwnScreen() {
        val main = AppLaunch.launch(onboarded = true)
        val home = AppLaunch.texts(main)
        for ((tab, own) in listOf("Library" to "Courses", "Sleep" to "Bedtime stories", "Sounds" to "Ocean waves", "Profile" to "English")) {
            val node = AppLaunch.nodes(main.window.decorView).firstOrNull {
                it.config.getOrNull(SemanticsActions.OnClick) != null &&
                    it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == tab } == true
            }
            // The action returns whether the click was handled; a missing node fails here with a
            // null pointer.
            assertTrue(tab, node!!.config[SemanticsActions.OnClick].action!!())
            var shown = AppLaunch.texts(main)
            // At most 200 idles; once the text is shown, the remaining rounds do nothing.
            repeat(200) { if (own !in shown) { AppLaunch.idle(); shown = AppLaunch.texts(main) } }
            assertTrue("$tab: $shown", own in shown && own !in home)
        }
    }
}
