/*
 * Shows the "what to improve" heading above the tag list for the current state and forwards tag
 * taps to onTagClick. invoke takes the AnimatedVisibilityScope, so it can only be called
 * inside an AnimatedVisibility block. The bottom sheet calls it that way when its tags are shown.
 */
package veltelin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.brarivel.data.model.VelteLinTag
import app.theme.LocalMoColors

class WhatToImproveSection(
    val state: VelteLinState,
    val onTagClick: (VelteLinTag) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier
                .padding(bottom = Dimens.spacingMedium.dp),
        ) {
            Text(
                text = stringResource(R.string.velteLin_whatToImprove),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.spacingLarge.dp),
                color = Color(LocalMoColors.current.textColors.primary.toULong()),
                style = AppTypography.headlineLarge,
            )
            TagList(state.tags, onTagClick = onTagClick, modifier = Modifier.fillMaxWidth())
            // This spacer and the column's bottom padding together leave two Normal gaps before
            // the next element.
            Spacer(modifier = Modifier.height(Dimens.spacingMedium.dp))
        }
    }
}
