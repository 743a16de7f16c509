/*
 * Adds a spring slide-in and slide-out to a Material bottom sheet dialog. onCreate applies the
 * theme and records whether state is being restored. onStart finds the sheet view, builds one
 * BottomSheetSpringHelper per dialog instance and, on a fresh show, slides the sheet up from below
 * the screen. Every dismiss path goes through closeWithSpring, which animates the sheet to its
 * threshold and keeps the real dismissal in the helper's onHidden; onStop runs any still-pending
 * onHidden, and onDestroyView cancels the animation and drops the helper.
 */
package app.elsavia

import android.app.Dialog
import android.os.Bundle
import android.os.Looper
import android.util.AndroidRuntimeException
import android.view.View
import androidx.annotation.StyleRes
import app.brarivel.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Modal bottom sheet dialog with spring momentum.
 */
@Suppress("LeakingThis")
open class SpringBottomSheetDialog : BottomSheetDialogFragment() {

    internal open fun isSpringEnabled(): Boolean = false

    @StyleRes
    private val themeResId: Int = R.style.Widget_Mo_BottomSheetDialog_Spring

    open fun getThemeResId() = themeResId

    open fun prepareClose() {}

    open fun onBottomSheetFound(view: View) {}

    private var restored = false
    private var dismissing = false

    private var springHelper: BottomSheetSpringHelper? = null
    var currentDialog: Dialog? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            getThemeResId(),
        )
        // A non-null bundle means the fragment is being recreated, so onStart skips the entry
        // animation.
        restored = savedInstanceState != null
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ElsaVia receives closeWithSpring as the spring exit and dismissSuper as the final
        // fragment dismissal.
        return ElsaVia(requireContext(), theme, ::closeWithSpring, ::dismissSuper)
    }

    final override fun onStart() {
        super.onStart()
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet) ?: return
        onBottomSheetFound(bottomSheet)
        val window = dialog?.window ?: return
        // The helper is rebuilt only when the dialog instance changes, so repeated onStart calls
        // on the same dialog keep the same helper.
        if (currentDialog !== dialog) {
            currentDialog = dialog
            springHelper = BottomSheetSpringHelper(bottomSheet, window, isSpringEnabled())
        }
        // restored doubles as a run-once flag: after the first pass, later onStart calls never
        // replay the entry animation.
        if (restored) return
        restored = true
        springHelper?.apply {
            // Start off screen, then slide in once the sheet is laid out.
            view.translationY = view.resources.displayMetrics.heightPixels.toFloat()
            // If layout has already finished, the sheet jumps to its threshold and springs to 0
            // right away; otherwise a LayoutChangeListener is registered instead.
            if (view.isLaidOut && !view.isLayoutRequested) {
                view.translationY = threshold()
                animate(0f, null)
            } else {
                view.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
        }
    }

    final override fun onStop() {
        // If the fragment stops while an exit animation is still pending, the stored dismissal
        // runs now. It is cleared first so that it cannot run a second time.
        springHelper?.onHidden?.also {
            springHelper?.onHidden = null
            it.invoke()
        }
        super.onStop()
    }

    final override fun onDestroyView() {
        // Cancel a running spring animation
        springHelper?.animation?.let { animation ->
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw AndroidRuntimeException("Animations may only be canceled on the main thread")
            }
            if (animation.f) {
                animation.b(true)
            }
        }
        springHelper = null
        currentDialog = null
        super.onDestroyView()
    }

    fun closeWithSpring(onHidden: () -> Unit) {
        // dismissing is only ever set to true, so once a close has begun every later dismiss call
        // on this instance is ignored.
        if (dismissing) return
        dismissing = true
        prepareClose()
        springHelper?.also {
            // The animated exit needs a resumed fragment and an attached, laid-out sheet;
            // otherwise onHidden runs immediately without animation.
            if (isResumed && it.view.isLaidOut && it.view.isAttachedToWindow) {
                it.onHidden = onHidden
                val threshold = it.threshold()
                it.animate(threshold, SheetThresholdListener(threshold, it))
                return
            }
        }
        onHidden()
    }

    private fun dismissSuper() {
        // Once state is saved, a plain dismiss would throw IllegalStateException from the fragment
        // transaction, so the state-loss variant is used.
        if (isStateSaved) {
            super.dismissAllowingStateLoss()
        } else {
            super.dismiss()
        }
    }

    private fun dismissSuperAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Both public dismiss variants are routed through the spring exit.
     */
    final override fun dismiss() {
        closeWithSpring(::dismissSuper)
    }

    final override fun dismissAllowingStateLoss() {
        closeWithSpring(::dismissSuperAllowingStateLoss)
    }
}
