/*
 * Draws a ToggleSwitch for the addedToCalendar flag, faded by the stored alpha and padded by
 * Dimens2.horizontalPadding. The enabled flag and the ValueCallback are passed straight through to
 * it.
 */
package reminders;

import androidx.compose.runtime.Composer;

import app.header.ToggleSwitchKt;

import draw.DrawModifiers;

import kotlin.Unit;

import layout.PaddingModifiers;

import ui.theme.Dimens2;

public final class ReminderBodyContent implements q10.n_2 {

    /**
     * Opacity passed to DrawModifiers.alpha before the padding is applied.
     */
    public final float padding;
    public final boolean isEnabled;
    public final RemindersState.Content uiState;
    public final ValueCallback onToggle;

    public ReminderBodyContent(float alpha, boolean enabled, RemindersState.Content content, ValueCallback valueCallback) {
        this.padding = alpha;
        this.isEnabled = enabled;
        this.uiState = content;
        this.onToggle = valueCallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Uses the same skip test as the other content lambdas: composer.C() runs only when
        // (changed & 11) is 2 and composer.w() is true.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.w()) {
            ToggleSwitchKt.ToggleSwitch(PaddingModifiers.padding(DrawModifiers.alpha(x1.h_2.a_2.a,
                    this.padding), 0.0f, 0.0f, Dimens2.horizontalPadding, 0.0f, 11), this.isEnabled,
                    this.uiState.addedToCalendar, this.onToggle, composer, 0, 0);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
