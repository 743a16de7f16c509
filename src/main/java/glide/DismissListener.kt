/*
 * Runs onNotGranted when its dialog is dismissed, unless the shared permissionResult flag is
 * already true.
 */
package glide

import android.content.DialogInterface

import kotlin.jvm.internal.Ref

class DismissListener(
    val permissionResult: Ref.BooleanRef,
    val onNotGranted: () -> Unit,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!permissionResult.element) {
            onNotGranted()
        }
    }
}
