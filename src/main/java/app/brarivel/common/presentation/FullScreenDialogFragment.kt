package app.brarivel.common.presentation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.brarivel.R

/**
 * Base of the dialogs that cover the whole screen (share, narrator info): the full-screen dialog
 * theme.
 */
abstract class FullScreenDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }
}
