/*
 * Animates the mood sheet between screens whenever the screen in the observed state changes. A
 * Transition is built from the current screen and handed both to AnimatedContent and to
 * ScreenContent, together with the view model and the shared transition scope.
 */
package app.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.brarivel.navigation.NavTransitionLambdas
import app.ui.theme.LocalMoColors
import app.ui.theme.MoShapes

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalAnimationApi::class)
class MoodSheetTransitionContent(
    private val transitionState: State<MoodSheetState>,
    private val screenModel: MoodSheetViewModel
) {

    @Composable
    operator fun invoke(sharedTransitionScope: SharedTransitionScope) {
        val transition = updateTransition(transitionState.value.screen, label = "screenTransition")
        // Keyed on the transition, so the filter is rebuilt only when a new Transition object is
        // created, not on every recomposition.
        val screenContentState = remember(transition) { ScreenStateFilter(transition) }

        // Применяем фоновый цвет к всему экрану
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalMoColors.current.background, MoShapes.sheet)
        ) {
            // Each screen is drawn on top of the rounded background above, so the sheet shape
            // stays fixed while only the content animates.
            transition.AnimatedContent(
                transitionSpec = remember { NavTransitionLambdas(1) }
            ) { targetState ->
                ScreenContent(screenModel, sharedTransitionScope, screenContentState, transition)
            }
        }
    }
}
