/*
 * A bottom sheet dialog fragment that slides its sheet up from below the screen when first shown
 * and springs it out before any dismissal completes. onStart builds a ScrimController for each new
 * dialog. dismiss and dismissAllowingStateLoss go through closeWithSpring, which stores the real
 * dismissal as a callback on that controller. The callback runs when the exit animation nears its
 * target, or in onStop if the fragment stops first. It is cleared before running, so it runs at
 * most once.
 */
package app.sheet

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.annotation.StyleRes
import androidx.core.view.doOnLayout

import app.brarivel.R

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class SpringBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set by a saved-state creation or once the entry animation is scheduled, so the slide-in
     * happens only on a fresh fragment's first start.
     */
    private var restored = false
    /**
     * Set by the first close request and never reset, so later requests do nothing; the dialog
     * also reads it through the lambda given in onCreateDialog.
     */
    private var dismissing = false
    private var sheetController: ScrimController? = null
    /**
     * Compared by reference in onStart, so a replaced dialog gets its own controller.
     */
    private var lastDialog: Dialog? = null
    private val themeRes = R.style.Widget_Mo_BottomSheetDialog_Spring


    /**
     * Passed to ScrimController when a controller is built in onStart.
     */
    open fun isSpringEnabled(): Boolean = false

    @StyleRes
    open fun getThemeRes(): Int = themeRes

    /**
     * Runs on every onStart in which the sheet view is found, before the expanded state is
     * applied.
     */
    open fun onSheetViewReady(view: View) {
    }

    /**
     * Subclasses return true to open the sheet at full height, hidden rather than collapsed on drag.
     */
    open val isFullyExpanded: Boolean = false

    /**
     * Runs once, when the first close request starts (the prepareClose of app/elsavia's twin copy).
     */
    open fun notifyClosing() {
    }

    // Springs the sheet out of view before running onHidden; runs it at once when the sheet cannot animate.
    fun closeWithSpring(onHidden: () -> Unit) {
        if (dismissing) {
            return
        }
        dismissing = true
        notifyClosing()
        val controller = sheetController
        // Without a controller, a resumed fragment or a laid-out, attached view, the code falls
        // through and runs onHidden at once.
        if (controller != null && isResumed) {
            val view = controller.sheetView
            if (view.isLaidOut && view.isAttachedToWindow) {
                controller.onCancelCallback = onHidden
                val startY = controller.getVisibleHeight()
                controller.animateTo(startY) {
                    // Fires once the sheet is within a pixel of hidden (the rule of
                    // app/elsavia/SheetThresholdListener, the twin copy).
                    if (it < startY - 1f) return@animateTo
                    val callback = controller.onCancelCallback
                    if (callback != null) {
                        // Clearing the callback first stops onStop from invoking it a second time.
                        controller.onCancelCallback = null
                        callback()
                    }
                }
                return
            }
        }
        onHidden()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getThemeRes is read here, so a subclass override must not depend on state set later.
        setStyle(STYLE_NORMAL, getThemeRes())
        restored = savedInstanceState != null
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog receives closeWithSpring for its own close requests, plus a check for whether
        // a close is already under way.
        return FullscreenBottomSheetDialog(requireContext(), theme, ::closeWithSpring) { dismissing }
    }

    final override fun onStart() {
        super.onStart()
        // If there is no dialog or sheet view, onStart skips the controller and the entry
        // animation.
        val sheetView = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        onSheetViewReady(sheetView)
        if (isFullyExpanded) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        val window = dialog?.window ?: return
        if (lastDialog !== dialog) {
            lastDialog = dialog
            sheetController = ScrimController(sheetView, window, isSpringEnabled())
        }
        if (!restored) {
            restored = true
            val controller = sheetController
            if (controller != null) {
                // Start below the screen and spring up once the sheet has been laid out.
                val view = controller.sheetView
                // The view is moved a full screen height down so it starts off screen before its
                // first layout.
                view.translationY = view.resources.displayMetrics.heightPixels.toFloat()
                view.doOnLayout {
                    view.translationY = controller.getVisibleHeight()
                    controller.animateTo(0f, null)
                }
            }
        }
    }

    final override fun onStop() {
        val controller = sheetController
        if (controller != null) {
            // If the fragment stops while an exit animation is pending, the stored dismissal runs
            // here so it is not lost.
            val callback = controller.onCancelCallback
            if (callback != null) {
                controller.onCancelCallback = null
                callback()
            }
        }
        super.onStop()
    }

    final override fun onDestroyView() {
        // Any running spring is cancelled and the references are dropped, so a new view gets a
        // fresh controller.
        sheetController?.springAnimation?.cancel()
        sheetController = null
        lastDialog = null
        super.onDestroyView()
    }

    final override fun dismiss() {
        closeWithSpring { dismissDirect() }
    }

    final override fun dismissAllowingStateLoss() {
        closeWithSpring { dismissAllowingStateLossDirect() }
    }

    private fun dismissDirect() {
        // A plain dismiss after state has been saved would throw, so the state-loss variant is
        // used instead.
        if (isStateSaved) {
            super.dismissAllowingStateLoss()
            return
        }
        super.dismiss()
    }

    private fun dismissAllowingStateLossDirect() {
        super.dismissAllowingStateLoss()
    }
}
