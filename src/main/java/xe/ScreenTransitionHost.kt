/*
 * Shows whichever sheet screen the view model's state names and cross-fades to the next one when
 * that state changes. One Transition follows the screen value, and AnimatedContent picks the
 * composable for each screen. The selection and details screens also get the shared transition
 * scope and a factory built on that transition, so elements can move between them.
 */
package xe

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sessionend.BackFromDetailsAction
import sessionend.ReviewAndCloseAction
import app.moodtracker.MoodSelectionContent
import app.theme.LocalMoColors
import app.theme.SpacingTokens
import app.profile.ScreenStateFilter
import benefits.MoodBenefitsScreen
import app.syvanix.details.MoodDetailsScreen

/**
 * Keeps no mutable state of its own: everything it draws comes from the State and view model
 * passed in.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class ScreenTransitionHost(
    private val stateHolder: State<MoodSheetState>,
    private val viewModel: MoodSheetViewModel
) {
    @Composable
    operator fun invoke(
        sharedTransitionScope: SharedTransitionScope,
    ) {
        // Reading stateHolder.value here subscribes this composable, so a new screen recomposes it
        // and retargets the transition. Because Details is a data class, Details with a different
        // moodTag also counts as a new target.
        val transition = updateTransition(stateHolder.value.screen, "screenTransition")
        // Keyed on the transition, which updateTransition keeps across recompositions, so one
        // factory serves every screen.
        val screenTransitionFactory = remember(transition) {
            ScreenStateFilter(transition)
        }

        Box(modifier = Modifier.fillMaxSize().background(LocalMoColors.current.background, SpacingTokens.paddingSquare28)) {
            // During the fade the old and new screens are both composed until the animation ends.
            transition.AnimatedContent(transitionSpec = { fadeIn() togetherWith fadeOut() }) { screen ->
                when (screen) {
                    SheetScreen.Benefits -> {
                        MoodBenefitsScreen(
                            ReviewAndCloseAction(viewModel),
                            BackFromDetailsAction(viewModel)
                        )
                    }


                    is SheetScreen.Details -> {
                        // True once the transition has reached its target screen
                        val isTransitionSettled = transition.currentState == transition.targetState

                        // Receives this@AnimatedContent so its shared elements follow this
                        // screen's enter and exit.
                        MoodDetailsScreen(
                            sharedTransitionScope,
                            this@AnimatedContent,
                            screenTransitionFactory,
                            isTransitionSettled,
                            screen.moodTag,
                            BackFromDetailsAction(viewModel),
                            ReviewAndCloseAction(viewModel)
                        )
                    }

                    SheetScreen.Selection -> {
                        MoodSelectionContent(
                            sharedTransitionScope,
                            this@AnimatedContent,
                            screenTransitionFactory,
                            viewModel::onMoodSelected,
                            ReviewAndCloseAction(viewModel),
                        )
                    }
                }
            }
        }
    }
}
