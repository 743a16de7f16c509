/*
 * Shows the background music screen in a ComposeView. Before the first load starts, it copies the
 * breathing flag into the view model.
 */
package playermusic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BackgroundMusicFragment: BaseHiltFragment() {

  private val viewModel: SelectBackgroundMusicViewModel by viewModels()
  /**
   * This is computed once through FunctionZeroAdapter and reused on every later view creation.
   */
  private val breathingEnabled: Boolean by lazy(FunctionZeroAdapter(this, 0))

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
        ArticleContentView(this@BackgroundMusicFragment)
      }
    }
    return contentView
  }
}
