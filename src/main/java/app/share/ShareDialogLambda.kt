/*
 * Supplies the share dialog's "TITLE_KEY" argument, or null when the arguments or the key are
 * missing.
 */
package app.share

import app.brarivel.ui.share.v2.ShareDialogFragment

class ShareDialogLambda(private val fragment: ShareDialogFragment) : Function0<String?> {
    override fun invoke(): String? {
        return fragment.arguments?.getString("TITLE_KEY")
    }
}
