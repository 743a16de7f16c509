/*
 * Fills the options dropdown with two items, and each one sets isMenuOpenState to false before
 * running its action. The first runs the scaffoldState callback. The second turns check-in on or
 * off through onCheckIn.
 */
package app.calendar.listened

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.brarivel.R

@Composable
fun ColumnScope.CheckInMenuContent(
    scaffoldState: () -> Unit,
    isMenuOpenState: MutableState<Boolean>,
    isCheckInOnState: MutableState<Boolean>,
    onCheckIn: CheckInCallback,
) {
    DropdownMenuItem(
        text = startCheckInText,
        onClick = {
            isMenuOpenState.value = false
            scaffoldState()
        },
        leadingIcon = addCircleIcon,
    )
    // Reading isCheckInOnState here recomposes the menu when it changes. While check-in is on, the
    // item offers disable with the off icon; otherwise it offers enable with the on icon.
    val checkInTextAndIcon = if (isCheckInOnState.value) {
        stringResource(R.string.calendar_menu_checkIn_disable) to R.drawable.ic_check_in_off
    } else {
        stringResource(R.string.calendar_menu_checkIn_enable) to R.drawable.ic_check_in_on
    }
    DropdownMenuItem(
        text = { Text(checkInTextAndIcon.first) },
        onClick = {
            isMenuOpenState.value = false
            onCheckIn()
        },
        leadingIcon = { Icon(painterResource(checkInTextAndIcon.second), contentDescription = null) },
    )
}
