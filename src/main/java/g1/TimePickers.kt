/*
 * Material 3's time picker for Java callers (its Kotlin names are mangled or take Color values):
 * the remembered state, the default colours and their fields, colours from packed longs, the
 * picker itself, a colour scheme with another onSurface, and the theme that wraps the picker.
 * Also the clickable modifier that the picker dialog uses.
 */
package g1

import androidx.compose.foundation.clickable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
object TimePickers {
    @Composable @JvmStatic
    fun rememberState(hour: Int, minute: Int): TimePickerState = rememberTimePickerState(hour, minute)

    @Composable @JvmStatic
    fun defaults(): TimePickerColors = TimePickerDefaults.colors()

    /** Field [index] of [colors], in the order of the TimePickerColors constructor. */
    @JvmStatic
    fun color(colors: TimePickerColors, index: Int): Long = with(colors) {
        listOf(
            clockDialColor, selectorColor, containerColor, periodSelectorBorderColor,
            clockDialSelectedContentColor, clockDialUnselectedContentColor,
            periodSelectorSelectedContainerColor, periodSelectorUnselectedContainerColor,
            periodSelectorSelectedContentColor, periodSelectorUnselectedContentColor,
            timeSelectorSelectedContainerColor, timeSelectorUnselectedContainerColor,
            timeSelectorSelectedContentColor, timeSelectorUnselectedContentColor
        )[index].value.toLong()
    }

    @JvmStatic
    fun colors(vararg c: Long): TimePickerColors {
        val k = c.map { Color(it.toULong()) }
        return TimePickerColors(k[0], k[1], k[2], k[3], k[4], k[5], k[6], k[7], k[8], k[9], k[10], k[11], k[12], k[13])
    }

    @Composable @JvmStatic
    fun picker(state: TimePickerState, colors: TimePickerColors) {
        TimePicker(state, Modifier, colors)
    }

    @JvmStatic
    fun withOnSurface(scheme: ColorScheme, onSurface: Long): ColorScheme = scheme.copy(onSurface = Color(onSurface.toULong()))

    @Composable @JvmStatic
    fun theme(scheme: ColorScheme, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = scheme, content = content)
    }

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick = onClick)
}
