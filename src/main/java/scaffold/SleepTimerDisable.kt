package scaffold

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.brarivel.R

import components.BaseBottomSheetScreen
import components.TextLabel

import ui.theme.Dimens2
import theme.LocalAppColors

/**
 * A sheet with a single disable label. The click goes straight to onDisableClick, so the caller
 * decides what stopping the timer does.
 */
@Composable
fun SleepTimerDisable(onDisableClick: () -> Unit) {
    BaseBottomSheetScreen(title = stringResource(R.string.player_timerTitle)) {
        Column(modifier = Modifier.padding(vertical = Dimens2.verticalSpacing)) {
            // The label spans the full width with horizontal padding, while the column around it
            // is padded only vertically.
            TextLabel(
                text = stringResource(R.string.base_disable),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimens2.horizontalSpacing),
                colors = LocalAppColors.current.buttonColors.loader,
                onClick = onDisableClick,
            )
        }
    }
}
