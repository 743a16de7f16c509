/*
 * Shows the mood picker as a bottom sheet and draws its mood tiles. MoodSelectionContent gets a
 * MoodSelectionStore through Hilt, reads its MoodSelectionState and passes it to
 * MoodSelectionSheet. It also passes on the caller's shared-transition scopes, config and
 * callbacks. MoodSelectionSheet places MoodTrackerContent inside SheetKt.BottomSheet, with a close
 * action in the header. MoodEmojiItem draws one tappable tile, whose icon and label sit in shared
 * bounds keyed by the emoji tag so they can animate to matching content in the same scopes.
 */
@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.moodtracker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.header.HeaderAction
import app.header.MoodEmojiIcon
import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.components.MoodSelectionState
import app.components.MoodSelectionStore
import app.ui.card.SheetKt
import app.theme.SpacingTokens
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors

internal val spacingLarge = 10.sp
internal val spacingSmall = 1.sp

@Composable
internal fun MoodSelectionContent(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    shareConfig: SharedTransitionScope.SharedContentConfig,
    onMoodSelected: (MoodEmojiTag) -> Unit,
    onClose: (() -> Unit)?,
) {
    // hiltViewModel scopes the store to the current ViewModelStoreOwner, so recomposition reuses
    // the same instance and its state rather than building a new one.
    val viewModel = hiltViewModel<MoodSelectionStore>()
    // Read through a delegate, so each new state the store emits recomposes the sheet.
    val state by viewModel.collectAsState()

    MoodSelectionSheet(
        sharedTransitionScope = sharedTransitionScope,
        animatedVisibilityScope = animatedVisibilityScope,
        shareConfig = shareConfig,
        state = state,
        onMoodSelected = onMoodSelected,
        onClose = onClose,
    )
}

/**
 * A null onClose still shows the close action; the click handler uses a safe call, so tapping it
 * then does nothing.
 */
@Composable
private fun MoodSelectionSheet(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    shareConfig: SharedTransitionScope.SharedContentConfig,
    state: MoodSelectionState,
    onMoodSelected: (MoodEmojiTag) -> Unit,
    onClose: (() -> Unit)?,
) {
    // MoodTrackerContent returns a ColumnScope lambda, which is invoked here with the sheet's
    // column as receiver; onMoodSelected is handed on unchanged as onTagSelected.
    val content: @Composable ColumnScope.() -> Unit = {
        MoodTrackerContent(
            content = state,
            scope = animatedVisibilityScope,
            pagerState = sharedTransitionScope,
            pagerConfig = shareConfig,
            onTagSelected = onMoodSelected,
        ).invoke(this)
    }
    // The full-screen sheet with the close action leading its header; every other parameter
    // keeps its default (bit 4, the leading action, is the one passed).
    SheetKt.BottomSheet(
        Modifier, null, HeaderAction(iconRes = R.drawable.ic_close_24dp, onClick = { onClose?.invoke() }), null,
        true, false, false, false, content as ComposableLambda, currentComposer, 0, 0xFB,
    )
}

/**
 * The whole tile is one click target, and the caller's modifier comes first; clip precedes
 * background and clickable, so both the tint and the touch feedback are cut to the
 * SpacingTokens.space16 shape.
 */
@Composable
fun MoodEmojiItem(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    emojiTag: MoodEmojiTag,
    shareConfig: SharedTransitionScope.SharedContentConfig,
    fontSize: TextUnit,
    modifier: Modifier,
    onMoodEmojiTagClick: () -> Unit,
) {

    // Theme colors are converted with toULong and wrapped by Color's ULong constructor, which
    // reads the number as Color's packed value.
    val colors = LocalMoColors.current
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(SpacingTokens.space16)
            .background(Color(colors.moodCheck.tagColor.toULong()))
            .clickable { onMoodEmojiTagClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        with(sharedTransitionScope) {
            // The emoji tag is the key: content remembered with an equal key in the same scope is
            // what these bounds animate to or from.
            val imageDetailSharedState = rememberSharedContentState(emojiTag, shareConfig)
            // Only the inner column gets sharedBounds, so the icon and label move during the
            // transition while the tinted tile stays in place.
            Column(
                modifier = Modifier
                    .sharedBounds(
                        sharedContentState = imageDetailSharedState,
                        animatedVisibilityScope = animatedVisibilityScope,
                        boundsTransform = SpringSpecProvider(),
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MoodEmojiIcon(
                    modifier = Modifier.size(34.dp),
                    moodTag = emojiTag
                )
                Spacer(modifier = Modifier.height(Dimens.spacingLarge.dp))
                // maxLines = 1 keeps long localized names on one line; the caller's fontSize
                // replaces the bodyLarge size, and the secondary text color is applied.
                Text(
                    text = stringResource(emojiTag.localized),
                    maxLines = 1,
                    style = AppTypography.bodyLarge.copy(color = Color(colors.textColors.secondary.toULong()), fontSize = fontSize),
                )
            }
        }
    }
}
