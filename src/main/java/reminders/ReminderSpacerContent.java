/*
 * Composable content that draws a toggle switch bound to whether meditation reminders are enabled,
 * with taps going to the captured OnToggleCallback.
 */
package reminders;

import functions.TwoArgFunction;

import app.header.ToggleSwitchKt;

import kotlin.Unit;

import layout.Paddings;

import modifier.ComposeHost;

import theme.Dimens;

public final class ReminderSpacerContent implements TwoArgFunction {
    public final ReminderState.Content $state;
    public final OnToggleCallback $onClick;

    public ReminderSpacerContent(ReminderState.Content content, OnToggleCallback onToggleCallback) {
        this.$state = content;
        this.$onClick = onToggleCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o;
        // When the flags masked with 11 equal 2 and w() returns true, C() is called and no switch
        // is drawn.
        if ((((Number) o1).intValue() & 11) == 2 && $composer.w()) {
            $composer.C();
        } else {
            // Only the third padding value, horizontal spacing, is non-zero; the checked state is
            // read from the captured content on every pass.
            ToggleSwitchKt.ToggleSwitch(Paddings.paddingWithDefaults(ComposeHost.Companion.INSTANCE, 0.0f, 0.0f, Dimens.horizontalSpacing, 0.0f, 11), false, this.$state.meditationReminderEnabled, this.$onClick, $composer, 6, 2);
        }
        return Unit.a;
    }
}
