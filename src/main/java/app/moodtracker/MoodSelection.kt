@file:OptIn(ExperimentalSharedTransitionApi::class)

package app.moodtracker

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.components.HeaderAction
import app.ui.components.MoodEmoji
import app.brarivel.R
import app.brarivel.data.model.MoodEmojiTag
import app.sheet.SheetLayout
import app.theme.AppShapes
import ui.theme.AppTypography
import ui.theme.Dimens
import app.theme.LocalTheme
import org.orbitmvi.orbit.compose.collectAsState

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
    // The view model comes from Hilt and is scoped to the current ViewModelStoreOwner. The
    // collected state recomposes this sheet on every emission.
    val viewModel = hiltViewModel<MoodSelectionViewModel>()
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

@Composable
private fun MoodSelectionSheet(
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
    shareConfig: SharedTransitionScope.SharedContentConfig,
    state: MoodSelectionState,
    onMoodSelected: (MoodEmojiTag) -> Unit,
    onClose: (() -> Unit)?,
) {
    SheetLayout(
        headerAction = HeaderAction(icon = R.drawable.ic_close_24dp, onClick = { onClose?.invoke() }),
        isVerticalBottomPadding = true,
    ) {
        MoodTrackerContentLambda(
            state = state,
            animatedVisibilityScope = animatedVisibilityScope,
            sharedTransitionScope = sharedTransitionScope,
            shareConfig = shareConfig,
            onMoodEmojiTagClick = onMoodSelected,
        )
    }
}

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

    val colors = LocalTheme.current
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(AppShapes.medium)
            .background(colors.background.secondary)
            .clickable { onMoodEmojiTagClick() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        with(sharedTransitionScope) {
            // The shared-content key is the emoji tag itself, so this item animates only to or
            // from a sharedBounds elsewhere that uses the same tag as its key. Two items with the
            // same tag on one screen would share a key.
            val imageDetailSharedState = rememberSharedContentState(emojiTag, shareConfig)
            Column(
                modifier = Modifier
                    .sharedBounds(
                        sharedContentState = imageDetailSharedState,
                        animatedVisibilityScope = animatedVisibilityScope,
                        boundsTransform = { _, _ ->
                            spring(
                                dampingRatio = Spring.DampingRatioNoBouncy,
                                stiffness = Spring.StiffnessLow
                            )
                        },
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MoodEmoji(
                    modifier = Modifier.size(34.dp),
                    emojiTag = emojiTag
                )
                Spacer(modifier = Modifier.height(Dimens.spacingDefault))
                Text(
                    text = stringResource(emojiTag.localized),
                    maxLines = 1,
                    style = AppTypography.bodyDefault.copy(color = colors.text.mid, fontSize = fontSize),
                )
            }
        }
    }
}
