/*
 * Draws a time picker for the given state, with colours taken from the timePicker palette of the
 * app's MoColorsTheme. Each of the fourteen picker colours resolves to the app colour when one is
 * set. When the value is 16, it resolves instead to the matching entry of the Material time picker
 * defaults. The resolved colours go to TimePickers.colors and then to TimePickers.picker.
 * TimePickerScreen builds this class with its picker state, so its OK button reads the same hour
 * and minute shown here.
 */
package reminder;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import g1.TimePickers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedTextStyle implements Function2 {
    /**
     * Passed straight to TimePickers.picker and not modified in this class.
     */
    public final TimePickerState timePickerState;

    public ThemedTextStyle(TimePickerState timePickerState) {
        this.timePickerState = timePickerState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped only when (changed & 11) equals 2 and the composer reports skipping.
        // In that case skipToGroupEnd is called instead.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
            // All colours come from the app palette. The dial colour also feeds the selected time
            // container.
            MoColorsTheme theme = composer.consume(TabsKt.LocalMoColors);
            long accent = theme.getTimePicker().clockDialColor;
            long dialSelected = theme.getTimePicker().clockDialSelectedContentColor;
            long dialUnselected = theme.getTimePicker().clockDialUnselectedContentColor;
            long selectedContainer = theme.getTimePicker().clockDialColor;
            long unselectedContainer = theme.getTimePicker().unselectedBackgroundColor;
            long selectedContent = theme.getTimePicker().textColor;
            // Selected and unselected time text both use the same textColor.
            long unselectedContent = theme.getTimePicker().textColor;
            long selector = theme.getTimePicker().selectorColor;
            // Container, border and all four period colours take the unspecified colour (16). They
            // fall back to the defaults only when it equals 16.
            long unspecified = 16L;
            // The Material defaults fill every colour the app leaves unspecified.
            TimePickerColors defaults = TimePickers.defaults(composer, 0);
            long[] defaultColors = new long[14];
            // Index k must match the k-th colour argument of TimePickers.colors below, because
            // default slot k feeds that argument.
            for (int k = 0; k < 14; k++) {
                defaultColors[k] = TimePickers.color(defaults, k);
            }
            // 16 marks an unspecified color; such colors fall back to the defaults.
            if (accent == 16) {
                accent = defaultColors[0];
            }
            long dialColor = accent;
            if (selector == 16) {
                selector = defaultColors[1];
            }
            long selectorColor = selector;
            // unspecified is always 16, so this check and the other five against it always pick
            // the default entry. For example, containerColor becomes defaultColors[2].
            long containerColor = unspecified != 16 ? unspecified : defaultColors[2];
            long borderColor = unspecified != 16 ? unspecified : defaultColors[3];
            long dialSelectedColor = dialSelected == 16 ? defaultColors[4] : dialSelected;
            long dialUnselectedColor = dialUnselected == 16 ? defaultColors[5] : dialUnselected;
            long periodSelectedContainer = unspecified != 16 ? unspecified : defaultColors[6];
            long periodUnselectedContainer = unspecified != 16 ? unspecified : defaultColors[7];
            long periodSelectedContent = unspecified != 16 ? unspecified : defaultColors[8];
            long periodUnselectedContent = unspecified != 16 ? unspecified : defaultColors[9];
            // Example: if clockDialColor is 16, both dialColor and timeSelectedContainer fall
            // back, to defaultColors[0] and defaultColors[10] respectively.
            long timeSelectedContainer = selectedContainer == 16 ? defaultColors[10] : selectedContainer;
            long timeUnselectedContainer = unselectedContainer == 16 ? defaultColors[11] : unselectedContainer;
            long timeSelectedContent = selectedContent == 16 ? defaultColors[12] : selectedContent;
            // Same rule as its neighbours, written with the test inverted: an unselectedContent of
            // 16 yields defaultColors[13].
            long timeUnselectedContent = unselectedContent != 16 ? unselectedContent : defaultColors[13];
            TimePickerState timePickerState = this.timePickerState;
            TimePickers.picker(timePickerState, TimePickers.colors(dialColor, selectorColor, containerColor, borderColor, dialSelectedColor, dialUnselectedColor, periodSelectedContainer, periodUnselectedContainer, periodSelectedContent, periodUnselectedContent, timeSelectedContainer, timeUnselectedContainer, timeSelectedContent, timeUnselectedContent), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
