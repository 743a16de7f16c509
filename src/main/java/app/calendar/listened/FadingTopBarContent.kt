/*
 * Lays out the top bar actions: a plus icon and an options icon that opens the check-in dropdown.
 * Open state, check-in state and both callbacks are passed through unchanged to
 * CheckInMenuContent.
 */
package app.calendar.listened

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.ui.components.ClickableIcon
import ui.theme.LocalTypography

@Composable
fun BoxScope.FadingTopBarContent(
    scaffoldState: () -> Unit,
    isMenuOpenState: MutableState<Boolean>,
    isCheckInOnState: MutableState<Boolean>,
    onCheckIn: CheckInCallback,
) {
    // Runs the same scaffoldState callback as the menu's first item, with one tap and no menu.
    ClickableIcon(icon = plusIcon, onClick = scaffoldState)
    // The Box groups the options icon and its DropdownMenu so the menu opens anchored to that
    // icon.
    Box {
        ClickableIcon(
            icon = optionsIcon,
            onClick = { isMenuOpenState.value = !isMenuOpenState.value },
        )
        DropdownMenu(
            expanded = isMenuOpenState.value,
            onDismissRequest = { isMenuOpenState.value = !isMenuOpenState.value },
            modifier = Modifier.background(LocalTypography.current.headerMenu, RectangleShape),
        ) {
            CheckInMenuContent(
                scaffoldState = scaffoldState,
                isMenuOpenState = isMenuOpenState,
                isCheckInOnState = isCheckInOnState,
                onCheckIn = onCheckIn,
            )
        }
    }
}
