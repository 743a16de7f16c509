/*
 * Shows a Compose dialog body inside a fragment. onCreateView returns a ComposeView that renders
 * SelvaTorDialogContent and passes the fragment itself, so the composable can reach members such
 * as the injected imageLoader.
 */
package app.brarivel.ui.selvator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import coil.ImageLoader
import selvator.SelvaTorDialogContent
import javax.inject.Inject

@AndroidEntryPoint
class SelvaTorDialogFragment : Hilt_SelvaTorDialogFragment() {
    /**
     * Hilt sets this during attachment, so it is already filled when onCreateView builds the
     * Compose content.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                SelvaTorDialogContent(this@SelvaTorDialogFragment)()
            }
        }
    }
}
