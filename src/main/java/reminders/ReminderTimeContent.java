/*
 * Passes motivationQuoteFrequency, with its min and max bounds, the enabled flag and two callbacks
 * to PageIndicator.drawIndicator. These are drawn inside a modifier faded by the stored alpha and
 * padded by Dimens2.horizontalPadding.
 */
package reminders;

import androidx.compose.runtime.Composer;

import draw.DrawModifiers;

import app.onboarding.counter.PageIndicator;

import kotlin.Unit;

import layout.PaddingModifiers;

import ui.theme.Dimens2;

public final class ReminderTimeContent implements q10.n_2 {

    /**
     * Used as the opacity for DrawModifiers.alpha, not as a padding amount.
     */
    public final float padding;
    public final RemindersState.Content uiState;
    public final boolean isEnabled;
    public final BooleanCallback onChange;
    public final RecoveryOnClick onPick;

    public ReminderTimeContent(float alpha, RemindersState.Content content, boolean enabled, BooleanCallback booleanCallback, RecoveryOnClick recoveryOnClick) {
        this.padding = alpha;
        this.uiState = content;
        this.isEnabled = enabled;
        this.onChange = booleanCallback;
        this.onPick = recoveryOnClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // composer.C() replaces drawing only when (changed & 11) is 2 and composer.w() returns
        // true.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.w()) {
            x1.h_2 alphaModifier = DrawModifiers.alpha(x1.h_2.a_2.a, this.padding);
            float horizontalPadding = Dimens2.horizontalPadding;
            // The value and both bounds are read from the same captured Content object.
            PageIndicator.drawIndicator(this.uiState.motivationQuoteFrequency,
                    this.isEnabled,
                    PaddingModifiers.padding(alphaModifier, 0.0f, 0.0f, horizontalPadding, 0.0f, 11),
                    this.uiState.motivationQuoteFrequencyMinValue,
                    this.uiState.motivationQuoteFrequencyMaxValue,
                    this.onChange,
                    this.onPick,
                    composer, 0);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
