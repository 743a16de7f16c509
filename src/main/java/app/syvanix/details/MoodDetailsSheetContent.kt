/*
 * Builds the scrolling body of the mood details sheet: a header that shares a transition with the
 * chosen emoji tag, then a tag and comment section that fades in afterwards. The column adds
 * navigation bar and keyboard insets and scrolls with the given ScrollState, which lets the
 * section's bring-into-view requests move the comment field above the keyboard. The section's
 * visibility is held in a MutableTransitionState. DelayedVisibility sets it to true 250 ms after
 * composition or after a change of isVisible, and AnimatedVisibility then runs the fade.
 */
package app.syvanix.details

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import app.brarivel.data.model.MoodEmojiTag
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalSharedTransitionApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun MoodDetailsSheetContent(
    sheetConfig: ScrollState,
    sheetScope: SharedTransitionScope,
    sheetState: AnimatedContentScope,
    sheetContentSlot: SharedTransitionScope.SharedContentState,
    moodTag: MoodEmojiTag,
    isVisible: Boolean,
    state: MoodDetailsState,
    onTagClick: MoodTagClickHandler,
    animationState: BringIntoViewRequester,
    scope: CoroutineScope,
    bottomPadding: Dp
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.horizontalPadding)
            .navigationBarsPadding()
            .padding(bottom = SheetDimens.bottomPadding)
            .verticalScroll(sheetConfig)
            .imePadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val selectedTag = moodTag

        // The top padding adds the full-screen sheet's top bar height, so the header starts below
        // that bar.
        MoodDetailsHeader(
            sheetScope,
            sheetState,
            sheetContentSlot,
            selectedTag,
            Modifier.padding(top = FullScreenBottomSheetDimens.topBarHeight + Dimens.headerTopPadding)
        )

        Spacer(Modifier.height(Dimens.headerBottomSpacing))

        // In previews the section is shown right away
        val inspectionMode = LocalInspectionMode.current
        // remember keeps one state across recompositions. It starts at true in previews, so they
        // skip the fade, and at false at runtime.
        val visibleState = remember { MutableTransitionState(inspectionMode) }
        DelayedVisibility(isVisible, visibleState)

        // A damping ratio of 1 with a stiffness of 50 gives a slow fade that does not overshoot.
        AnimatedVisibility(
            visibleState = visibleState,
            enter = fadeIn(animationSpec = spring(dampingRatio = 1f, stiffness = 50f))
        ) {
            MoodCommentSectionContent(state, onTagClick, animationState, scope, bottomPadding)
        }
    }
}
