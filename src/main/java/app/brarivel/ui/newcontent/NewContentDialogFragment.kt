/*
 * Shows new content in a full-screen dialog whose window and Compose root are both transparent, so
 * only the composed screen is visible. The view model's side effects are collected inside the
 * composition. Dismiss closes the dialog, and Navigate passes the destination and the host
 * activity to the navigation coordinator and then closes the dialog. The injected image loader
 * reaches the screen through a composition local, and the screen also receives the fragment
 * itself.
 */
package app.brarivel.ui.newcontent

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.brarivel.R
import app.theme.LocalColorHolder
import dagger.hilt.android.AndroidEntryPoint
import coil.ImageLoader
import javax.inject.Inject
import app.brarivel.navigation.NavigationCoordinator
import androidx.compose.runtime.currentComposer
import app.systembars.EdgeToEdgeKt.applyEdgeToEdge
import viewmodel.HandleSideEffect

@AndroidEntryPoint
class NewContentDialogFragment : Hilt_NewContentDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the full-screen dialog theme with a transparent window background, so the dialog
        // has no backdrop of its own.
        return Dialog(requireContext(), R.style.FullScreenDialogTheme).apply {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                applyEdgeToEdge(this)
            }
        }
    }

    @JvmField val viewModelLazy = viewModels<NewContentDialogViewModel>()
    private val viewModel: NewContentDialogViewModel by viewModelLazy

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var appNavigator: NavigationCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setBackgroundColor(Color.TRANSPARENT)
            setContent {
                HandleSideEffect(viewModel.sideEffects) { event ->
                    when (event) {
                        NewContentEvent.Dismiss -> dismiss()
                        is NewContentEvent.Navigate -> {
                            // requireActivity throws if the fragment is no longer attached, so
                            // this relies on the event arriving while it is.
                            appNavigator.handleDestination(requireActivity(), event.navigationDestination)
                            // Dismiss the dialog after navigation.
                            dismiss()
                        }
                    }
                }
                // Hilt sets the injected fields before the view is created, so imageLoader is
                // initialized by the time this runs.
                CompositionLocalProvider(LocalColorHolder.localImageLoader provides imageLoader) {
                    NewContentScreenContent(this@NewContentDialogFragment).invoke(currentComposer, 0)
                }
            }
        }
    }
}
