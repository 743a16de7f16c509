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
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import components.LabeledButton
import veltelin.ActionLambda
import theme.Dimens
import theme.LocalTabsStyle

/**
 * Implementing Function3 lets an instance be passed wherever BoxScope content taking a Composer
 * and changed flags is expected.
 */
class BottomSheetScreenContent(val viewModel: ActionLambda) : Function3<BoxScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(boxScope: BoxScope, composer: Composer, integer: Int) {
        Column {
            // The horizontal padding is applied before fillMaxWidth, so the button spans the
            // column width minus both side paddings. The vertical padding comes last, inside that
            // area.
            LabeledButton(
                modifier = Modifier
                    .padding(horizontal = Dimens.screenHorizontalPadding)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(top = Dimens.spacingSmall, bottom = Dimens.spacingLarge),
                textKey = stringResource(R.string.base_cancel),
                color = LocalTabsStyle.current.textColors.secondary,
                onClick = viewModel
            )
        }
    }
}
