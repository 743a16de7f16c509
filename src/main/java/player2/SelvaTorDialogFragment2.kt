/*
 * Hosts the dialog as a Material bottom sheet whose view is a ComposeView showing SelvaTorHost for
 * this fragment.
 */
package player2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import reminders.IndexedInitializer

import r1.ComposableLambdaHolder

class SelvaTorDialogFragment2 : BottomSheetDialogFragment() {

    /**
     * Because it is lazy, the view model is built only on first access and not when the fragment
     * is created.
     */
    val viewModel = lazy(IndexedInitializer(this, 4))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent(ComposableLambdaHolder(1165891752, SelvaTorHost(this@SelvaTorDialogFragment2), true))
        }
    }
}
