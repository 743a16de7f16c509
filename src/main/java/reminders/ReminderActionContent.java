/*
 * Draws a ToggleSwitch that shows motivationQuoteEnabled and is wired to the SelectCallback. The
 * switch is padded by Dimens2.horizontalPadding and gets a fixed false as its second argument.
 */
package reminders;

import androidx.compose.runtime.Composer;

import app.header.ToggleSwitchKt;

import kotlin.Unit;

import layout.PaddingModifiers;

import ui.theme.Dimens2;

public final class ReminderActionContent implements q10.n_2 {

    public final RemindersState.Content uiState;
    public final SelectCallback onAction;

    public ReminderActionContent(RemindersState.Content content, SelectCallback selectCallback) {
        this.uiState = content;
        this.onAction = selectCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped, and composer.C() runs, only when (changed & 11) is 2 and
        // composer.w() is true.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.w()) {
            ToggleSwitchKt.ToggleSwitch(PaddingModifiers.padding(x1.h_2.a_2.a, 0.0f, 0.0f, Dimens2.horizontalPadding, 0.0f, 11), false, this.uiState.motivationQuoteEnabled, this.onAction, composer, 6, 2);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
