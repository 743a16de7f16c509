package app.sheet

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.brarivel.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.view.WindowInsetsCompat

abstract class FullscreenBottomSheetFragment : SpringBottomSheetFragment() {
    final override fun isSpringEnabled(): Boolean = true
    final override fun getThemeRes(): Int = R.style.Widget_Mo_FullscreenBottomSheetDialog

    final override fun onSheetViewReady(view: View) {
        // Opening expanded with skipCollapsed means the sheet starts at full height, and dragging
        // down hides it rather than stopping at the collapsed state.
        val sheetDialog = dialog as? BottomSheetDialog
        if (sheetDialog != null) {
            val behavior = sheetDialog.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }

        view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // When forced, insets are applied now and again below, either immediately or after the
        // next layout.
        if (shouldForceLayout()) applyInsets(view)

        // If view is already in a laid out state, just immediately do it
        if (view.isLaidOut && !view.isLayoutRequested) {
            applyInsets(view)
            return
        }

        // Otherwise, subscribe to layout changes until we can apply the insets and then unsub
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself on the first layout so insets are applied once, not
                // on every later layout change.
                v.removeOnLayoutChangeListener(this)
                applyInsets(v)
            }
        })
    }

    /**
     * Subclasses return true to apply insets before the view has been laid out.
     */
    open fun shouldForceLayout(): Boolean = false

    // Listen for window insets and ask for them to be dispatched again
    fun applyInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            // The status bar inset pads the top and the navigation bar inset the bottom; left and
            // right padding are kept.
            v.setPadding(v.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
