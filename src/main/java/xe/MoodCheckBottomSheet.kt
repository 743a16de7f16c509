/*
 * A bottom sheet whose content is a Compose tree driven by MoodSheetViewModel, starting on the
 * benefits carousel the first time and on the selection screen after that. State from the view model feeds ScreenTransitionHost inside a
 * SharedTransitionLayout, and its CloseEvent dismisses the sheet. The parent learns of closing
 * through fragment results: "mood_sheet_closing" is sent once, by whichever of notifyClosing or
 * onDismiss runs first, then "mood_sheet_closed" with true on dismiss.
 */
package xe

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.compose.hiltViewModel
import app.common.dialogs.AlertDialogs
import app.profile.ProfileEvent
import app.theme.LocalMessageHelperHolder
import app.theme.TabsScreen
import viewmodel.HandleSideEffect

@OptIn(ExperimentalSharedTransitionApi::class)
internal class MoodCheckBottomSheet : BaseMoodSheet() {

    /**
     * Set by the first of notifyClosing or onDismiss, so the closing result is sent only once.
     */
    private var closing = false

    /**
     * Must be assigned before the view composes; reading it unset inside setContent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageHelper: AlertDialogs
    override val isFullyExpanded: Boolean = true

    override fun notifyClosing() {
        if (!closing) {
            closing = true

            setFragmentResult("mood_sheet_closing", Bundle(0))
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(LocalMessageHelperHolder.localMessageHelper provides messageHelper) {
                    TabsScreen {
                        // From the sheet's Hilt view-model factory (AppServices), which opens
                        // on the benefits carousel until it has been shown once, then on the
                        // selection screen.
                        val viewModel = hiltViewModel<MoodSheetViewModel>()
                        HandleSideEffect(viewModel.sideEffects) { event ->
                            when (event) {
                                // Allowing state loss lets the close go through even
                                // after state is saved; the dismissal then reaches
                                // onDismiss below.
                                ProfileEvent.CloseEvent.instance -> dismissAllowingStateLoss()
                            }
                        }
                        val state = viewModel.collectAsState()

                        SharedTransitionLayout {
                            ScreenTransitionHost(
                                stateHolder = state,
                                viewModel = viewModel
                            ).invoke(sharedTransitionScope = this@SharedTransitionLayout)
                        }

                    }

                }

            }
        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (!closing) {
            closing = true
            setFragmentResult("mood_sheet_closing", Bundle(0))
        }

        // Sent on every dismiss, after the closing result, so listeners see closing before closed.
        setFragmentResult(
            requestKey = "mood_sheet_closed",
            result = bundleOf("result" to true)
        )
    }

}
