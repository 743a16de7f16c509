/*
 * Draws a switch colored from the tabs style whose toggles reach the caller only while enabled.
 */
package app.header

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocalMoColors

@Composable
fun ToggleSwitch(modifier: Modifier = Modifier, enabled: Boolean = true, checked: Boolean, onCheckedChange: ((Boolean) -> Unit)) {
    // Colors come from LocalMoColors.current, so the switch follows the nearest provided tabs
    // style.
    val colors = SwitchDefaults.colors(
        checkedThumbColor = Color(LocalMoColors.current.switch.checkedColor.toULong()),
        checkedTrackColor = Color(LocalMoColors.current.switch.checkedTrackColor.toULong()),
        uncheckedThumbColor = Color(LocalMoColors.current.switch.uncheckedColor.toULong()),
        uncheckedTrackColor = Color(LocalMoColors.current.switch.uncheckedTrackColor.toULong()),
        uncheckedBorderColor = Color(LocalMoColors.current.switch.uncheckedBorderColor.toULong()),
    )
    // Keyed on enabled and onCheckedChange, so the wrapper is rebuilt only when either changes;
    // while disabled a toggle is dropped and checked stays as the caller set it.
    val onChange = remember(enabled, onCheckedChange) {
        { value: Boolean -> if (enabled) onCheckedChange(value) }
    }
    Switch(checked = checked, onCheckedChange = onChange, modifier = modifier, colors = colors)
}
