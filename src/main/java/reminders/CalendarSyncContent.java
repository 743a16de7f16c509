/*
 * Shows the formatted motivationQuoteStart time as body text in the primary text colour. The text
 * is faded by an alpha value and is clickable while enabled. A click runs CalendarSyncAction,
 * which passes the same start time to onSync.
 */
package reminders;

import androidx.compose.runtime.Composer;

import app.callbacks.SwitchFunction1;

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

public final class CalendarSyncContent implements q10.n_2 {

    /**
     * Used as the opacity given to DrawModifiers.alpha.
     */
    public final float padding;
    public final boolean isEnabled;
    public final RemindersState.Content uiState;
    public final SwitchFunction1 onSync;

    public CalendarSyncContent(float alpha, boolean enabled, RemindersState.Content content, SwitchFunction1 syncState) {
        this.padding = alpha;
        this.isEnabled = enabled;
        this.uiState = content;
        this.onSync = syncState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The body is drawn unless (changed & 11) equals 2 and composer.w() returns true; in that
        // case only composer.C() runs.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.w()) {
            x1.h_2 enabledModifier = DrawModifiers.alpha(x1.h_2.a_2.a, this.padding);
            RemindersState.Content content;
            // Content is kept in a local so that the displayed text and the click action read the
            // same object.
            CalendarSyncAction action = new CalendarSyncAction(this.onSync, content = this.uiState);
            x1.h_2 clickModifier = ComposeModifiers.clickable(enabledModifier,
                    this.isEnabled,
                    action,
                    composer);
            float horizontalPadding = Dimens2.horizontalPadding;
            // The modifier passed here chains alpha, then click handling, then symmetric padding.
            SupportingText.show(AppExtensionsKt.formatTime(content.motivationQuoteStart),
                    PaddingModifiers.paddingSymmetric(clickModifier, horizontalPadding, Dimens2.verticalPadding),
                    ((MoColorsTheme) composer.D(TypographySupport.LocalTypography)).textColors.primary,
                    0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    AppTypography.bodyMedium,
                    composer, 0, 12582912, 131064);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
