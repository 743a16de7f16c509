/*
 * Shows Material alert dialogs: a confirm dialog with an optional themed custom title, a positive
 * action and a cancel button, and a one-button message dialog. It also holds an unbounded Unit
 * channel exposed as a flow through receiveAsFlow, so each signal sent is delivered to only one
 * collector.
 */
package messages

import android.content.Context
import android.content.res.TypedArray
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import android.app.ActionBar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.brarivel.R

class DialogHelper {

    /**
     * UNLIMITED capacity means send never suspends, and signals queue until they are collected.
     */
    val channel = Channel<Unit>(Channel.UNLIMITED)
    val state: Flow<Unit> = channel.receiveAsFlow()

    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String,
        positiveText: String,
        isDangerous: Boolean = true,
        onConfirm: () -> Unit
    ) {
        val negative = context.getString(R.string.base_cancel)
        // isDangerous, which defaults to true, selects the dangerous theme; false selects the
        // primary theme.
        val dialog = when {
            isDangerous -> MaterialAlertDialogBuilder(
                context,
                R.style.MaterialAlertDialogDangerousTheme
            )
            else -> MaterialAlertDialogBuilder(
                context,
                R.style.MaterialAlertDialogPrimaryTheme
            )
        }

        // With a null title no custom title view is set, so only the message appears above the
        // buttons.
        if (title != null) {
            dialog.setCustomTitle(
                TextView(dialog.context).apply {
                    layoutParams = ActionBar.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setTextAppearance(R.style.TextAppearance_Material3_HeadlineSmall)
                    setTextColor(dialog.context.getColor(R.color.text_normal))
                    // Falls back to 63px when the theme's dialog padding can't be read
                    val padding = try {
                        val value = TypedValue()
                        // The padding attribute is resolved to a resource id, and its dimension is
                        // then read from that style; getDimensionPixelSize returns 63 when no
                        // dimension is defined there.
                        dialog.context.theme.resolveAttribute(R.attr.dialogPreferredPadding, value, true)
                        val array: TypedArray = dialog.context.obtainStyledAttributes(
                            value.resourceId,
                            intArrayOf(R.attr.dialogPreferredPadding)
                        )
                        val dimensionPixelSize = array.getDimensionPixelSize(0, 63)
                        // The size is read before recycle because the array must not be used after
                        // it is recycled.
                        array.recycle()
                        dimensionPixelSize
                    } catch (e: Throwable) {
                        63
                    }
                    // Left, top and right get the resolved padding; bottom padding is zero.
                    setPadding(padding, padding, padding, 0)
                    text = title
                }
            )
        }
        dialog.setMessage(message).apply {
            // The positive button runs onConfirm through DialogClickListener; the negative button
            // has no listener, so it only dismisses the dialog.
            setPositiveButton(positiveText, DialogClickListener(onConfirm))
            setNegativeButton(negative, null)
        }
            .setCancelable(true)
            .create()
            .show()
    }

    /**
     * Uses the default theme, with no title and no cancel button; OK is handled by
     * DismissOnClickListener.
     */
    fun showMessageDialog(context: Context, message: String) {
        MaterialAlertDialogBuilder(context)
            .setMessage(message)
            .setPositiveButton(R.string.base_ok, DismissOnClickListener())
            .create()
            .show()
    }
}
