/*
 * Lays out the body of the mood details sheet: a scrollable column with the selected mood label
 * and then a comment section that fades in after a delay. The injected scroll state drives the
 * column's vertical scroll. The requester, scope and bottom padding pass through to the comment
 * section, which uses them to scroll the comment field into view and to cap its height. Tag clicks
 * go straight to the click handler given here.
 */
package app.brarivel.mood

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import app.brarivel.data.model.MoodEmojiTag
import kotlinx.coroutines.CoroutineScope
import ui.theme.BottomSheetDimens
import ui.theme.Dimens
import app.ui.components.IconSizes
import x.h3_2
import x.t_2

@OptIn(ExperimentalFoundationApi::class)
internal class MoodDetailsBottomSheetContent(
    private val paddingValues: ScrollState,
    private val sheetState: h3_2,
    private val sheetConfig: t_2,
    private val sheetStateConfig: h3_2.c_2,
    private val selectedTag: MoodEmojiTag,
    private val showComments: Boolean,
    private val state: MoodDetailsState,
    private val onTagClick: MoodTagClickRef,
    private val visibilityState: BringIntoViewRequester,
    private val scope: CoroutineScope,
    private val bottomPadding: Dp,
) {
    /**
     * It must be called from a ColumnScope, but it lays out its own inner column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The navigation bar padding and the sheet's bottom margin sit outside the scroll. The IME
        // padding comes after verticalScroll, so it pads the scrolled content and lets that
        // content scroll above the keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding)
                .navigationBarsPadding()
                .padding(
                    bottom = BottomSheetDimens.contentBottomPadding,
                )
                .verticalScroll(paddingValues)
                .imePadding(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MoodTagLabel(
                sheetState = sheetState,
                sheetConfig = sheetConfig,
                sheetStateConfig = sheetStateConfig,
                selectedTag = selectedTag,
                modifier = Modifier.padding(top = IconSizes.toolbarButton + Dimens.headerTopSpacing),
            )
            Spacer(modifier = Modifier.height(Dimens.labelBottomSpacing))
            val inspectionMode = LocalInspectionMode.current
            // It starts visible in inspection mode, so previews show the comments at once.
            // Otherwise it starts hidden until the delay below changes it.
            val visibleState = remember { MutableTransitionState(inspectionMode) }
            // Keyed on showComments, so a change cancels the wait and starts it again; each run
            // ends by setting the target to visible.
            LaunchedEffect(showComments) {
                MoodDetailsVisibilityDelay(visibleState).invoke()
            }
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(
                    animationSpec = spring(dampingRatio = 1f, stiffness = 50f),
                ),
            ) {
                val comment = MoodDetailsCommentSection(
                    state = state,
                    onTagClick = onTagClick,
                    scrollState = visibilityState,
                    scope = scope,
                    bottomPadding = bottomPadding,
                )
                with(comment) { invoke() }
            }
        }
    }
}
