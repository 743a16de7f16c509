/*
 * Builds and shows Material alert dialogs. showDialog is a themed confirm and cancel dialog with
 * an optional custom title, and showMessage is a single OK message. Both build the dialog and show
 * it immediately, so they must run on the main thread with a live context. The events channel and
 * its flow are separate from the dialog methods.
 */
package app.common.dialogs

import android.app.ActionBar
import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import app.brarivel.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class AlertDialogs {
    /**
     * A capacity of Int.MAX_VALUE makes the channel unlimited, so sends never suspend and events
     * queue until they are collected.
     */
    val events = Channel<Any>(Int.MAX_VALUE)
    
    /**
     * receiveAsFlow fans out, so each event reaches only one of several collectors, not all of
     * them.
     */
    val sharedEvents: Flow<Any> = events.receiveAsFlow()

    fun showDialog(
        context: Context,
        title: String?,
        message: String,
        positiveButton: String,
        onPositive: () -> Unit,
        negativeButton: String = context.getString(R.string.base_cancel),
        dangerous: Boolean = true
    ) {
        // dangerous defaults to true, so callers get the dangerous theme unless they pass false.
        val dialog = if (dangerous) {
            MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogDangerousTheme)
        } else {
            MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialogPrimaryTheme)
        }
        
        // With a null title no title view is set at all, so the dialog shows only the message.
        if (title != null) dialog.setCustomTitle(
            TextView(dialog.context).apply {
                layoutParams = ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setTextAppearance(R.style.TextAppearance_Material3_HeadlineSmall)
                setTextColor(dialog.context.getColor(R.color.text_normal))
                // Uses the theme's dialog padding, 63px if it cannot be read
                val padding = try {
                    val value = TypedValue()
                    // First resolve the theme attribute to a resource, then read the dimension
                    // from that resource. A failed lookup leaves resourceId at 0 and falls back to
                    // the default.
                    dialog.context.theme.resolveAttribute(R.attr.dialogPreferredPadding, value, true)
                    val array: TypedArray = dialog.context.obtainStyledAttributes(
                        value.resourceId,
                        intArrayOf(R.attr.dialogPreferredPadding)
                    )
                    val size = array.getDimensionPixelSize(0, 63)
                    // The TypedArray must be recycled after reading, and that happens before the
                    // value is returned.
                    array.recycle()
                    size
                } catch (e: Throwable) {
                    63
                }
                // The bottom padding is 0 so the title sits directly on top of the message.
                setPadding(padding, padding, padding, 0)
                
                text = title
            }
        )
        dialog.setMessage(message)
        dialog.setPositiveButton(positiveButton, DialogClickListener(onPositive))
        // With a null listener, the negative button only dismisses the dialog.
        dialog.setNegativeButton(negativeButton, null)
        dialog.setCancelable(true)
        dialog.create().show()
    }

    fun showMessage(context: Context, message: String) {
        MaterialAlertDialogBuilder(context, 0)
            .setMessage(message)
            .setPositiveButton(R.string.base_ok, DismissListener())
            .create()
            .show()
    }
}
