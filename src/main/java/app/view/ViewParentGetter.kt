/*
 * A function object that returns a view's parent, shared through a static instance.
 */
package app.view

import android.view.ViewParent

class ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(viewParent: ViewParent) = viewParent.parent
    companion object { @get:JvmStatic val instance = ViewParentGetter() }
}
