/*
 * Shows the breathing exercise intro inside a bottom sheet. The public entry gets a Hilt-scoped
 * view model and hands it, with a CoverLoader built from the item status and exercise, to
 * LaunchedEffectHelper. It then collects the screen state and passes it, the back handler and the
 * view model's start callback to a private layout that frames the content in a sheet with a close
 * header.
 */
package breathing

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.brarivel.R
import app.brarivel.data.model.BreathingExercise
import app.ui.components.HeaderAction
import effects.LaunchedEffectHelper
import app.profile.BackOrPlaybackReference
import sheet.BottomSheetLayout
import update.ItemStatus
import viewstate.collectAsState

@Composable
internal fun BreathingExerciseScreen(
    exercise: BreathingExercise,
    onBack: BackOrPlaybackReference,
    itemStatus: ItemStatus
) {
    val viewModel = hiltViewModel<BreathingIntroViewModel>()
    // CoverLoader is rebuilt on each recomposition, and this is the only place the itemStatus and
    // exercise parameters are used.
    LaunchedEffectHelper(viewModel, CoverLoader(itemStatus, exercise))
    // The `by` delegate makes each read of state return the latest collected value.
    val state by viewModel.collectAsState()
    BreathingTopBar(
        state = state,
        onBack = onBack,
        onStartClick = viewModel::onStartClick
    )
}

@Composable
private fun BreathingTopBar(
    state: BreathingIntroScreenState,
    onBack: BackOrPlaybackReference,
    onStartClick: () -> Unit,
) {
    // Status and navigation bar padding keep the sheet clear of the system bars, and the close
    // icon in the header calls onBack.navigateBack().
    BottomSheetLayout(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        header = HeaderAction(
            icon = R.drawable.ic_close_24dp,
            onClick = { onBack.navigateBack() }
        )
    ) {
        BreathingTopBarContent(state = state, onStartClick = onStartClick)
    }
}

/**
 * These are public top-level dimensions and are not read in this file.
 */
val sectionPadding = 40.dp
val itemSpacing = 22.dp
val cardWidth = 320.dp
