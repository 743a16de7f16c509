/*
 * Fills a dropdown menu with two items. The first uses a fixed text and icon, and its click is a
 * MenuClickAction built from backDispatcher and menuExpanded. The second toggles check-in: its
 * label and icon depend on isCheckedIn, and its click is a CheckInMenuClick on viewModel. Both
 * click handlers are stored through the composer's remember slots, so recomposition reuses them.
 */
package calendar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.res.stringResource
import app.brarivel.R
import common.MenuClickAction

class CalendarDropdownMenuContent(
    val backDispatcher: androidx.activity.f_2,
    val viewModel: CalendarPopupAction,
    val menuExpanded: MutableState<Boolean>,
    val isCheckedIn: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // When the flag test passes and the composer is in skipping mode, the whole body is
        // skipped and the previous output is kept.
        val mask = (p3 and 0x51) == 16
        if (mask && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val firstItemText = CalendarComposableSingletons.menuItemText
            p2.startReplaceGroup(-1832818464)
            val dispatcherChanged = p2.changed(backDispatcher)
            var firstItemClick = p2.rememberedValue()
            // A new MenuClickAction is created only on first composition or when backDispatcher
            // changes. Otherwise the stored instance is reused.
            if (dispatcherChanged || firstItemClick == Composer.Empty) {
                firstItemClick = MenuClickAction(backDispatcher, menuExpanded, 1)
                p2.updateRememberedValue(firstItemClick)
            }
            p2.endReplaceGroup()
            DropdownMenuItem(
                firstItemText,
                firstItemClick as () -> Unit,
                null,
                CalendarComposableSingletons.menuItemIcon,
                false,
                null,
                null,
                p2,
                3078,
            )
            // Reading isCheckedIn.value during composition makes this body recompose when the
            // state changes. Checked in shows the disable string with the off icon, and the
            // reverse shows the enable string with the on icon.
            val (text, icon) = if (isCheckedIn.value) {
                p2.startReplaceGroup(-982544450)
                val pair = Pair(stringResource(R.string.calendar_menu_checkIn_disable, p2), R.drawable.ic_check_in_off)
                p2.endReplaceGroup()
                pair
            } else {
                p2.startReplaceGroup(-982391744)
                val pair = Pair(stringResource(R.string.calendar_menu_checkIn_enable, p2), R.drawable.ic_check_in_on)
                p2.endReplaceGroup()
                pair
            }
            // The chosen text is wrapped in a remembered composable lambda so it can serve as the
            // item's text slot.
            val textContent = rememberComposableLambda(-1447385698, MenuItemText(text), p2)
            p2.startReplaceGroup(-1832771152)
            val viewModelChanged = p2.changed(viewModel)
            var checkInClick = p2.rememberedValue()
            // The check-in handler is rebuilt only when viewModel changes or nothing has been
            // stored yet.
            if (viewModelChanged || checkInClick == Composer.Empty) {
                checkInClick = CheckInMenuClick(viewModel, menuExpanded)
                p2.updateRememberedValue(checkInClick)
            }
            p2.endReplaceGroup()
            DropdownMenuItem(
                textContent,
                checkInClick as () -> Unit,
                null,
                rememberComposableLambda(947308705, MenuItemIcon(icon), p2),
                false,
                null,
                null,
                p2,
                3078,
            )
        }
    }
}
