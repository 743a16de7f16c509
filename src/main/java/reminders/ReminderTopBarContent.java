/*
 * Draws a ToggleSwitch for meditationReminderEnabled, wired to the IndexCallback. It is padded by
 * Dimens2.horizontalPadding and gets a fixed false as its second argument, matching
 * ReminderActionContent for the motivation quote flag.
 */
package reminders;

import androidx.compose.runtime.Composer;

import app.header.ToggleSwitchKt;

import kotlin.Unit;

import layout.PaddingModifiers;

import ui.theme.Dimens2;

public final class ReminderTopBarContent implements q10.n_2 {

    public final RemindersState.Content uiState;
    public final IndexCallback onBack;

    public ReminderTopBarContent(RemindersState.Content content, IndexCallback indexCallback) {
        this.uiState = content;
        this.onBack = indexCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // composer.C() runs instead of drawing only when (changed & 11) is 2 and composer.w()
        // returns true.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.w()) {
            ToggleSwitchKt.ToggleSwitch(PaddingModifiers.padding(x1.h_2.a_2.a, 0.0f, 0.0f, Dimens2.horizontalPadding, 0.0f, 11), false, this.uiState.meditationReminderEnabled, this.onBack, composer, 6, 2);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
