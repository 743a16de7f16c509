/*
 * A bottom sheet dialog that hands cancellation to cancelHandler while the sheet is not hidden,
 * passing it a function that performs the real cancel. It also lets touchHandler claim touches
 * before normal dispatch, and sends back presses to a callback registered at construction.
 */
package app.sheet

import android.content.Context
import android.view.MotionEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class FullscreenBottomSheetDialog(
    context: Context,
    themeResId: Int,
    val cancelHandler: (() -> Unit) -> Unit,
    val touchHandler: () -> Boolean
) : BottomSheetDialog(context, themeResId) {
    @JvmField
    var cancelable: Boolean = true

    init {
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
    }

    override fun cancel() {
        if (behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            super.cancel()
            return
        }

        // Hand the cancel to the handler together with a way to perform the real cancel
        cancelHandler.invoke { super.cancel() }
    }

    /**
     * When touchHandler returns true, the event counts as consumed and the sheet never sees it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        touchHandler().let { it || super.dispatchTouchEvent(ev) }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        this.cancelable = cancelable
    }
}
