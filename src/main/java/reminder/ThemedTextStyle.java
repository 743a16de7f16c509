package reminder;

import androidx.compose.runtime.Composer;

import material.ColorScheme;
import material.MaterialColors;
import material.TimePickerColors;
import material.TimePickerDefaults;
import material.TimePickerState;

import graphics.ColorDefaults;

import tokens.ColorTokens;

import compose.runtime.TypographyKey;

import kotlin.Unit;

import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import functions.Function2;

/**
 * Composable body that draws the time picker for the given state. Colours come from the app
 * palette where it sets them, and from Material defaults otherwise.
 */
public final class ThemedTextStyle implements Function2 {
    public final TimePickerState timePickerState;

    public ThemedTextStyle(TimePickerState timePickerState) {
        this.timePickerState = timePickerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.w()) {
            // The accent colour is read through colors(composer), while the rest come from
            // localColors. timePicker.accent feeds both the dial and the selected time container.
            long accent = TypographySupport.colors(composer).timePicker.accent;
            TypographyKey colorsKey = TypographySupport.localColors;
            long dialSelected = ((MoColorsTheme) composer.D(colorsKey)).timePicker.dialSelected;
            long dialUnselected = ((MoColorsTheme) composer.D(colorsKey)).timePicker.dialUnselected;
            long selectedContainer = ((MoColorsTheme) composer.D(colorsKey)).timePicker.accent;
            long unselectedContainer = ((MoColorsTheme) composer.D(colorsKey)).timePicker.container;
            long selectedContent = ((MoColorsTheme) composer.D(colorsKey)).timePicker.onAccent;
            // onAccent serves as both the selected and the unselected time content colour.
            long unselectedContent = ((MoColorsTheme) composer.D(colorsKey)).timePicker.onAccent;
            long selector = ((MoColorsTheme) composer.D(colorsKey)).timePicker.selector;
            // Container, border and all four period colours take ColorDefaults.unspecified. They
            // fall back to the defaults only when it equals 16.
            long unspecified = ColorDefaults.unspecified;
            ColorScheme colorScheme = (ColorScheme) composer.D(MaterialColors.localColorScheme);
            TimePickerColors timePickerColors = colorScheme.i0;
            // The default colors are built once and cached on the color scheme.
            if (timePickerColors == null) {
                long c = MaterialColors.fromToken(colorScheme, ColorTokens.clockDialToken);
                // Arguments are positional and match the fields a through n read below. The period
                // unselected container is transparent rather than drawn from a token.
                timePickerColors = new TimePickerColors(c, MaterialColors.fromToken(colorScheme, ColorTokens.selectorToken), MaterialColors.fromToken(colorScheme, ColorTokens.containerToken), MaterialColors.fromToken(colorScheme, ColorTokens.periodBorderToken), MaterialColors.fromToken(colorScheme, ColorTokens.dialSelectedToken), MaterialColors.fromToken(colorScheme, ColorTokens.dialUnselectedToken), MaterialColors.fromToken(colorScheme, ColorTokens.periodSelectedContainerToken), ColorDefaults.transparent, MaterialColors.fromToken(colorScheme, ColorTokens.periodSelectedContentToken), MaterialColors.fromToken(colorScheme, ColorTokens.periodUnselectedContentToken), MaterialColors.fromToken(colorScheme, ColorTokens.timeSelectedContainerToken), MaterialColors.fromToken(colorScheme, ColorTokens.timeUnselectedContainerToken), MaterialColors.fromToken(colorScheme, ColorTokens.timeSelectedContentToken), MaterialColors.fromToken(colorScheme, ColorTokens.timeUnselectedContentToken));
                // Once stored, later compositions skip the token lookups. A new scheme instance
                // starts with no cached value.
                colorScheme.i0 = timePickerColors;
            }
            // 16 marks an unspecified color; such colors fall back to the defaults.
            if (accent == 16) {
                accent = timePickerColors.a;
            }
            long dialColor = accent;
            if (selector == 16) {
                selector = timePickerColors.b;
            }
            long selectorColor = selector;
            // The comparisons alternate between == and !=, but every line keeps the given value
            // unless it equals 16.
            long containerColor = unspecified != 16 ? unspecified : timePickerColors.c;
            long borderColor = unspecified != 16 ? unspecified : timePickerColors.d;
            long dialSelectedColor = dialSelected == 16 ? timePickerColors.e : dialSelected;
            long dialUnselectedColor = dialUnselected == 16 ? timePickerColors.f : dialUnselected;
            long periodSelectedContainer = unspecified != 16 ? unspecified : timePickerColors.g;
            long periodUnselectedContainer = unspecified != 16 ? unspecified : timePickerColors.h;
            long periodSelectedContent = unspecified != 16 ? unspecified : timePickerColors.i;
            long periodUnselectedContent = unspecified != 16 ? unspecified : timePickerColors.j;
            long timeSelectedContainer = selectedContainer == 16 ? timePickerColors.k : selectedContainer;
            long timeUnselectedContainer = unselectedContainer == 16 ? timePickerColors.l : unselectedContainer;
            long timeSelectedContent = selectedContent == 16 ? timePickerColors.m : selectedContent;
            long timeUnselectedContent = unselectedContent != 16 ? unselectedContent : timePickerColors.n;
            TimePickerState timePickerState = this.timePickerState;
            // The order must match the defaults: dial, selector, container, border, dial selected
            // and unselected, four period colours, then four time colours.
            TimePickerDefaults.j(timePickerState, null, new TimePickerColors(dialColor, selectorColor, containerColor, borderColor, dialSelectedColor, dialUnselectedColor, periodSelectedContainer, periodUnselectedContainer, periodSelectedContent, periodUnselectedContent, timeSelectedContainer, timeUnselectedContainer, timeSelectedContent, timeUnselectedContent), 0, composer, 8);
        } else {
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
