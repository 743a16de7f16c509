/*
 * Lays out the rating sheet in one vertically scrolling column: a title, a subtitle, five tappable
 * stars, an animated tag section and a comment field. Star taps go to RatingStarsFunction and tag
 * taps go to onTagSelect. The sheet shows a change only when a new state is passed in. The
 * scrollState is the one VelteLinLaunchedEffect scrolls to the end. commentEnabled is written
 * here from the comment field's focus, so other code can read it.
 */
package veltelin

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.input.TextFieldPlaceholder
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import app.brarivel.data.model.VelteLinTag

class VelteLinBottomSheetContent(
    private val scrollState: ScrollState,
    private val state: VelteLinState,
    private val spacing: Dp,
    private val onStarClick: (Int) -> Unit,
    private val onTagSelect: (VelteLinTag) -> Unit,
    private val commentEnabled: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // imePadding keeps the content above the soft keyboard, and verticalScroll lets the lower
        // parts stay reachable when the keyboard shrinks the space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = Dimens.spacingMedium.dp)
                .imePadding()
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.velteLin_velteLin),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.spacingLarge.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.displayMedium,
            )
            Text(
                text = stringResource(R.string.velteLin_appreciateOfYourOpinion),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.spacingMedium.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.titleLarge,
            )
            Row(
                modifier = Modifier
                    .padding(start = Dimens.spacingLarge.dp, end = Dimens.spacingLarge.dp, bottom = Dimens.spacingMedium.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
                val stars = 5

                // index runs from 0 to 4, and a star is filled when its index is below state.rate.
                // With rate 3, indices 0, 1 and 2 are filled and 3 and 4 are outlined. A tap
                // passes the star count (index + 1) to onStarClick.
                repeat(stars) { index ->
                    val interactionSource = remember { MutableInteractionSource() }
                    Icon(
                        painter = painterResource(
                            if (index < state.rate) R.drawable.ic_star_filled else R.drawable.ic_star_outline,
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(48.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = { onStarClick(index + 1) },
                            ),
                        tint = Color(if (index < state.rate) LocalMoColors.current.rating.filled.toULong() else LocalMoColors.current.rating.outlined.toULong()),
                    )
                }
            }

            // The section fades in over 700 ms when showTags becomes true. No exit transition is
            // given, so AnimatedVisibility's default exit is used.
            AnimatedVisibility(
                visible = state.showTags,
                enter = fadeIn(tween(700)),
            ) {
                // apply supplies the AnimatedVisibilityScope receiver that
                // WhatToImproveSection.Content requires.
                WhatToImproveSection(state = state, onTagClick = onTagSelect).invoke(this)
            }

            // The field's height is capped at spacing, and each focus change writes true or false
            // into commentEnabled.
            TextFieldPlaceholder(
                textFieldState = state.textState,
                placeholder = stringResource(R.string.velteLin_yourComment),
                modifier = Modifier
                    .padding(bottom = Dimens.spacingMedium.dp)
                    .fillMaxWidth()
                    .heightIn(max = spacing),
                onFocusChanged = { commentEnabled.value = it },
            )
        }
    }
}
