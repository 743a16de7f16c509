/*
 * Adapts a no-argument lambda to a dialog click listener, ignoring which dialog and button were
 * clicked.
 */
package messages

import android.content.DialogInterface

class DialogClickListener(
    private val function: () -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) = function()
}
