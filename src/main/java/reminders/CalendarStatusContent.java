/*
 * Shows the formatted motivationQuoteEnd time as body text in the primary text colour. The text is
 * faded by an alpha value and is clickable while enabled. A click runs SetItem kind 0, which hands
 * that end time to onSync.
 */
package reminders;

import androidx.compose.runtime.Composer;

import draw.DrawModifiers;

import app.common.AppExtensionsKt;

import kotlin.Unit;

import layout.PaddingModifiers;

import app.screens.SupportingText;

import ui.theme.AppTypography;
import ui.theme.ComposeModifiers;
import ui.theme.Dimens2;
import ui.theme.MoColorsTheme;
import ui.theme.TypographySupport;

import app.update.ReauthResultHandler;

public final class CalendarStatusContent implements q10.n_2 {

    /**
     * This value is passed to DrawModifiers.alpha, so it is an opacity, not a padding amount.
     */
    public final float padding;
    public final boolean isEnabled;
    public final RemindersState.Content uiState;
    public final ReauthResultHandler onSync;

    public CalendarStatusContent(float alpha, boolean enabled, RemindersState.Content content, ReauthResultHandler intGetter) {
        this.padding = alpha;
        this.isEnabled = enabled;
        this.uiState = content;
        this.onSync = intGetter;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Masking with 11 keeps bits 0, 1 and 3 of changed. Drawing is replaced by composer.C()
        // only when those bits equal 2 and composer.w() returns true.
        if ((((Number) changed).intValue() & 11) != 2 || !composer2.w()) {
            x1.h_2 modifierFade = DrawModifiers.alpha(x1.h_2.a_2.a, this.padding);
            RemindersState.Content content;
            // The action captures the same Content object, so a click reports the end time that
            // this composition shows.
            SetItem action = new SetItem(0, this.onSync, content = this.uiState);
            x1.h_2 modifierClickable = ComposeModifiers.clickable(modifierFade, this.isEnabled, action, composer2);
            float horizPadding = Dimens2.horizontalPadding;
            // Alpha, then click handling, then symmetric padding are chained in that order.
            x1.h_2 modifierStartPadding = PaddingModifiers.paddingSymmetric(modifierClickable, horizPadding, Dimens2.verticalPadding);
            SupportingText.show(AppExtensionsKt.formatTime(content.motivationQuoteEnd), modifierStartPadding, ((MoColorsTheme) composer2.D(TypographySupport.LocalTypography)).textColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.bodyMedium, composer2, 0, 12582912, 131064);
        } else {
            composer2.C();
        }
        return Unit.a;
    }
}
