/*
 * Four callbacks are chosen by kind, and each one casts its two captured values. Kind 0 draws the
 * content and then fills a generic outline's path with a nullable brush. Kind 1 pushes a nav
 * controller onto the fragment navigator's back stack and returns a NavControllerDisposable
 * holding both. Kind 2 builds a new MoodSelectionState from the string and keeps the view model's
 * current tag list. Any other kind returns a WebViewDisposer.
 */
package app.callbacks

import app.account.edit.EditProfileFragment
import app.account.edit.NavControllerDisposable
import app.drawscope.ContentDrawingScope
import app.drawscope.DrawingScope
import app.graphics.ShapeOutline
import app.graphics.SolidColorBrush
import app.moodtracker.MoodSelectionState
import app.moodtracker.MoodSelectionViewModel
import app.navigation.AppNavController
import compose.runtime.ObservableState
import app.webview.WebContentState
import app.webview.WebViewHost

class FactoryLambda(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?): Any? = when (kind) {
        0 -> (t as ContentDrawingScope).run {
            drawContent()
            DrawingScope.drawPathDefaults(this, (first as ShapeOutline.Generic).path, second as SolidColorBrush?, 0f, null, null, 0, 60)
            Unit
        }
        1 -> (first as EditProfileFragment).let { editProfileFragment ->
            val appNavigator = editProfileFragment.appNavigator

            val appNavController = second as AppNavController
            appNavigator.backStack.add(appNavController)

            NavControllerDisposable(editProfileFragment, appNavController)
        }
        2 -> {
            val moodTagList = ((first as MoodSelectionViewModel).value as MoodSelectionState).moodTagList
            MoodSelectionState(second as String, moodTagList)
        }
        else -> WebViewHost.WebViewDisposer(first as WebContentState, second as ObservableState<String>)
    }
}
