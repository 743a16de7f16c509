/*
 * Reads back the owner that l0_2.f stores in a view's tag, giving null when unset or another type.
 */
package androidx.activity

import android.view.View

import app.brarivel.R

object k0_2 : (View) -> OnBackPressedDispatcherOwner? {
    override fun invoke(viewParent: View): OnBackPressedDispatcherOwner? {
        return viewParent.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)
                as? OnBackPressedDispatcherOwner
    }
}
