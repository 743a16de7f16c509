/*
 * Draws a switch colored from the tabs style whose toggles reach the caller only while enabled.
 */
package app.header

import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.brarivel.ui2.tb_2
import theme.LocalTabsStyle

@Composable
fun ToggleSwitch(modifier: Modifier = Modifier, enabled: Boolean = true, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)) {
    // Colors come from LocalTabsStyle.current, so the switch follows the nearest provided tabs
    // style.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = LocalTabsStyle.current.switchColors.checkedThumb,
        checkedTrackColor = LocalTabsStyle.current.switchColors.checkedTrack,
        uncheckedThumbColor = LocalTabsStyle.current.switchColors.uncheckedThumb,
        uncheckedTrackColor = LocalTabsStyle.current.switchColors.uncheckedTrack,
        uncheckedBorderColor = LocalTabsStyle.current.switchColors.uncheckedBorder,
    )
    // Keyed on enabled and onCheckedChange, so the wrapper is rebuilt only when either changes;
    // while disabled a toggle is dropped and checked stays as the caller set it.
    val onChange = remember(enabled, onCheckedChange) {
        { value: Boolean -> if (enabled) onCheckedChange(value) }
    }
    tb_2.a(checked, onChange, modifier, false, colors)
}
