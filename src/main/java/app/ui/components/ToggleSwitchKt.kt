/*
 * Draws a switch whose thumb, track and unchecked-border colours come from the theme's
 * switchColors. The checked state and the enabled flag are passed straight through.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.calendar.listened.CalendarStateMapper
import app.screens.Switch
import app.screens.SwitchDefaults
import ui.theme.MoColorsTheme
import x1.Modifier

/**
 * Компонент переключателя с кастомным оформлением и видимым обводом
 *
 * @param modifier Modifier для настройки размеров и отступов
 */
@Composable
fun toggleSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The change callback is wrapped in CalendarStateMapper together with enabled. It is
    // remembered with both as keys, so a new wrapper is built only when enabled or onCheckedChange
    // changes, and other recompositions reuse the same instance.
    Switch(
        checked = checked,
        onCheckedChange = remember(enabled, onCheckedChange) { CalendarStateMapper(onCheckedChange, enabled) },
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = MoColorsTheme.current.switchColors.checkedThumb,
            uncheckedThumbColor = MoColorsTheme.current.switchColors.uncheckedThumb,
            checkedTrackColor = MoColorsTheme.current.switchColors.checkedTrack,
            uncheckedTrackColor = MoColorsTheme.current.switchColors.uncheckedTrack,
            uncheckedBorderColor = MoColorsTheme.current.switchColors.uncheckedBorder,
        )
    )
}
