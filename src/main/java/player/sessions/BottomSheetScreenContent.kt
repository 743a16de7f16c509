/*
 * Draws the bottom sheet's cancel row: a Column holding one LabeledButton labelled with
 * base_cancel and coloured with the current tabs style's secondary text colour. Tapping the button
 * runs the ActionLambda passed in as viewModel.
 */
package player.sessions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.brarivel.R
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.LocalMoColors
import components.TextButtons

/**
 * The BoxScope content of the sheet's bottom row (the sheet dismisses itself in viewModel).
 */
class BottomSheetScreenContent(val viewModel: () -> Unit) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        Column {
            // The horizontal padding is applied before fillMaxWidth, so the button spans the
            // column width minus both side paddings. The vertical padding comes last, inside that
            // area.
            TextButtons.textButton(
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingSmall.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimens.spacingSmall.dp, bottom = Dimens.spacingLarge.dp),
                text = stringResource(R.string.base_cancel),
                color = LocalMoColors.current.textColors.secondary,
                style = AppTypography.buttonText,
                onClick = viewModel
            )
        }
    }
}
