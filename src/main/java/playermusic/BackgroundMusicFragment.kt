/*
 * Shows the background music screen in a ComposeView. Before the first load starts, it copies the
 * breathing flag into the view model.
 */
package playermusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BackgroundMusicFragment: BaseHiltFragment() {

  val viewModelLazy: Lazy<SelectBackgroundMusicViewModel> = viewModels()
  private val viewModel: SelectBackgroundMusicViewModel by viewModelLazy
  /**
   * This is computed once through FunctionZeroAdapter and reused on every later view creation.
   */
  // Kind 0 of the R8-merged FunctionZeroAdapter, written in place.
  private val breathingEnabled: Boolean by lazy { arguments?.getBoolean("FOR_BREATHING_KEY", false) ?: false }

  override fun onCreateView(
    inflater: LayoutInflater,
    viewGroup: ViewGroup?,
    bundle: Bundle?,
  ): View {
    val context = requireContext()

    val contentView = ComposeView(context).apply {
      val viewModel = this@BackgroundMusicFragment.viewModel
      viewModel.breathingEnabled = breathingEnabled
      // The load runs in viewModelScope, so it is not tied to the view. Every onCreateView call
      // launches a new load.
      viewModel.viewModelScope.launch {
        LoadSelectedMusic(viewModel, breathingEnabled).run()
      }
      setContent {
        PlayerComposable(this@BackgroundMusicFragment).invoke(currentComposer, 0)
      }
    }
    return contentView
  }
}
