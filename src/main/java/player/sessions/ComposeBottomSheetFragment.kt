/*
 * A Material bottom-sheet dialog fragment whose whole view is a ComposeView. Its content comes
 * from a ComposeWrapper built around this fragment. viewModelLazy holds a LazyFactory-created lazy
 * value that the fragment exposes to other code.
 */
package player.sessions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import lazyinit.LazyFactory
import veltelin.ComposeWrapper

class ComposeBottomSheetFragment : BottomSheetDialogFragment() {

    val viewModelLazy = LazyFactory.create(androidx.activity.f_2(this, 5))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fresh ComposeView is built on every onCreateView call, so the content is composed
        // again whenever the fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeWrapper(this@ComposeBottomSheetFragment, 1).invoke(currentComposer, 0)
            }
        }
    }
}
