/*
 * Composable content that draws TextWithSubtitle from a captured title, subtitle and icon.
 */
package reminders;

import app.onboarding.discount.ContentUtils;

import functions.TwoArgFunction;

import icons.IconImage;

import kotlin.Unit;

public final class ReminderLabelContent implements TwoArgFunction {
    public final String $title;
    public final String $subtitle;
    public final IconImage $icon;
    public final int $defaults;

    /**
     * The fourth int is ignored; only defaults is kept, and it is forwarded as the last argument.
     */
    public ReminderLabelContent(String str, String str2, IconImage iconImage, int i, int defaults) {
        this.$title = str;
        this.$subtitle = str2;
        this.$icon = iconImage;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o;
        // The change flags are the fixed 385 passed through spreadBits.
        RemindersScreenKt.TextWithSubtitle(this.$title, this.$subtitle, this.$icon, $composer, ContentUtils.spreadBits(385), this.$defaults);
        return Unit.a;
    }
}
