/*
 * Hosts a Compose share dialog inside a fragment. The shared content comes from the arguments
 * bundle and is resolved lazily; ShareDialogContent reads it, the injected collaborators and the
 * view model from the fragment. When the background flag is set, the
 * view model starts loading the background image on Dispatchers.Default before the composition is
 * set, so the load and the first frame proceed together.
 */
package app.brarivel.ui.share.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import dagger.hilt.android.AndroidEntryPoint
import app.brarivel.navigation.NavigationCoordinator
import app.brarivel.ui.share.model.ShareType
import coil.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import share.ShareDialogContent
import share.ShareInstagramViewModel
import share.ShareViewModelInit

@AndroidEntryPoint
class ShareDialogFragment : Hilt_ShareDialogFragment() {

    // FragmentComponentImpl.bindDialog sets both: the app image loader and the app navigator.
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appNavigator: NavigationCoordinator

    @JvmField
    val viewModel: Lazy<ShareInstagramViewModel> = viewModels()

    /**
     * The arguments come from NavigationCoordinator.showShareDialog; ShareDialogContentLambda reads
     * them in this order: image url, title, subtitle, share type, Instagram flag.
     */
    @JvmField
    val shareContent: Lazy<String> = lazy { requireArguments().getString("IMAGE_URL_KEY").orEmpty() }
    @JvmField
    val backgroundUrl: Lazy<String> = lazy {
        arguments?.getString("BACKGROUND_URL_KEY") ?: requireContext().getString(R.string.background_url)
    }
    @JvmField
    val shareTitle: Lazy<String?> = lazy { arguments?.getString("TITLE_KEY") }
    @JvmField
    val shareImage: Lazy<String?> = lazy { arguments?.getString("SUBTITLE_KEY") }
    @JvmField
    val shareText: Lazy<ShareType?> = lazy { arguments?.getSerializable("SHARE_TYPE_KEY") as ShareType? }
    @JvmField
    val isBackgroundEnabled: Lazy<Boolean> = lazy { arguments?.getBoolean("IS_INSTAGRAM_ENABLED", false) ?: false }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { view ->
        if (isBackgroundEnabled.value) {
            // Copying into locals resolves the lazy url here, including any requireContext call,
            // while the fragment is attached and before the coroutine moves off the main thread.
            val shareViewModel = viewModel.value
            val url = backgroundUrl.value
            // The load is bound to viewModelScope, not to the view, so it outlives view
            // recreation, and each new view launches another load.
            shareViewModel.viewModelScope.launch(Dispatchers.Default) {
                ShareViewModelInit(shareViewModel, url).invoke()
            }
        }
        view.setContent {
            ShareDialogContent(this)()
        }
    }
}
