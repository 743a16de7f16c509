/*
 * Hosts a Compose share dialog inside a fragment. The shared content and any overrides come from
 * the arguments bundle and are resolved lazily. They are then passed, together with the injected
 * collaborators and the view model, to ShareDialogContent. When the background flag is set, the
 * view model starts loading the background image on Dispatchers.Default before the composition is
 * set, so the load and the first frame proceed together.
 */
package app.brarivel.ui.share.v2

import app.downloads.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.brarivel.R
import dagger.hilt.android.AndroidEntryPoint
import domain.NotifyAuthUserUpdateUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import share.ShareDialogContent
import share.ShareInstagramViewModel

@AndroidEntryPoint
internal class ShareDialogFragment : Hilt_ShareDialogFragment() {

    @Inject
    lateinit var shareRepository: AnalyticsTracker

    @Inject
    lateinit var imageRenderer: NotifyAuthUserUpdateUseCase

    private val viewModel: ShareInstagramViewModel by viewModels()
    /**
     * CONTENT_PARAM must hold a ShareVariantContent, because a missing value makes this cast throw
     * on first access, and every lazy value below reads it.
     */
    private val shareContent by lazy { arguments?.getParcelable<ShareAbData>("CONTENT_PARAM") as ShareVariantContent }
    /**
     * Fallback order: a non-blank thumbnail wins, then the BACKGROUND_PARAM argument, then the
     * app's background_url string; for example, a thumbnail of "  " is blank and is skipped.
     */
    private val backgroundUrl by lazy {
        shareContent.thumbnail.takeUnless { it.isBlank() }
            ?: arguments?.getString("BACKGROUND_PARAM")
            ?: requireContext().getString(R.string.background_url)
    }
    /**
     * The arguments may override the title and the text, but the image always comes from the
     * content.
     */
    private val shareTitle by lazy { arguments?.getString("TITLE_PARAM") ?: shareContent.title }
    private val shareImage by lazy { shareContent.imageUrl }
    private val shareText by lazy { arguments?.getString("TEXT_PARAM") ?: shareContent.description }
    private val isBackgroundEnabled by lazy { arguments?.getBoolean("IS_BACKGROUND_ENABLED", false) ?: false }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { view ->
        if (isBackgroundEnabled) {
            // Copying into locals resolves the lazy url here, including any requireContext call,
            // while the fragment is attached and before the coroutine moves off the main thread.
            val shareViewModel = viewModel
            val url = backgroundUrl
            // The load is bound to viewModelScope, not to the view, so it outlives view
            // recreation, and each new view launches another load.
            shareViewModel.viewModelScope.launch(Dispatchers.Default) {
                shareViewModel.loadBackground(url)
            }
        }
        view.setContent {
            ShareDialogContent(
                shareTitle = shareTitle,
                shareImage = shareImage,
                shareText = shareText,
                shareRepository = shareRepository ,
                imageRenderer = imageRenderer,
                viewModel = viewModel,
                isBackgroundEnabled = isBackgroundEnabled,
            )
        }
    }
}
