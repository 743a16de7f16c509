/*
 * Bottom sheet content with the timer title and a single full-width primary button that calls the
 * given disable callback when pressed.
 */
package sleeptimer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import components.BaseBottomSheetScreen
import components.Button
import theme.Dimens
import theme.LocalMoColors

@Composable
internal fun DisableTimerSheet(
    onDisableClick: () -> Unit,
) = BaseBottomSheetScreen(
    title = stringResource(R.string.player_timerTitle),
) {
    Column(Modifier.padding(vertical = Dimens.verticalPadding)) {
        // fillMaxWidth comes before the horizontal padding, so the button takes the full width
        // first and the padding is then taken off both sides.
        Button(
            text = stringResource(id = R.string.base_disable),
            style = LocalMoColors.current.buttons.primary,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.horizontalPadding),
            onClick = onDisableClick,
        )
    }
}
