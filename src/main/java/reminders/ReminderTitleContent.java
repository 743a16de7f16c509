/*
 * Shows meditationReminderTime as formatted body text in the primary text colour. The text is
 * faded by alpha and is clickable while isEnabled. A click runs a ClickAction of kind 1, built
 * with the dispatcher and this Content.
 */
package reminders;

import androidx.compose.runtime.Composer;

import draw.DrawModifiers;

import app.common.AppExtensionsKt;

import kotlin.Unit;

import layout.PaddingModifiers;

import app.screens.SupportingText;

import selection.ClickAction;

import style.TextStyle2;

import ui.theme.AppTypography;
import ui.theme.ComposeModifiers;
import ui.theme.Dimens2;
import ui.theme.TypographySupport;

import app.update.ActionDispatcher;

public final class ReminderTitleContent implements q10.n_2 {

    public final RemindersState.Content uiState;
    public final float alpha;
    public final boolean isEnabled;
    public final ActionDispatcher theme;

    public ReminderTitleContent(RemindersState.Content content, float alpha, boolean enabled, ActionDispatcher actionDispatcher) {
        this.uiState = content;
        this.alpha = alpha;
        this.isEnabled = enabled;
        this.theme = actionDispatcher;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Drawing is skipped in favour of composer.C() only when (changed & 11) is 2 and
        // composer.w() is true.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.w()) {
            String formatTime = AppExtensionsKt.formatTime(this.uiState.meditationReminderTime);
            // The colour comes from TypographySupport.currentColors here, while the calendar time
            // rows read it through composer.D with LocalTypography.
            long color = TypographySupport.currentColors(composer).textColors.primary;
            TextStyle2 textStyle2 = AppTypography.bodyMedium;
            // Modifiers are chained as alpha, then click handling, then symmetric padding. A new
            // ClickAction is built on each composition.
            SupportingText.show(formatTime,
                    PaddingModifiers.paddingSymmetric(ComposeModifiers.clickable(
                            DrawModifiers.alpha(x1.h_2.a_2.a, this.alpha),
                            this.isEnabled,
                            new ClickAction(1, this.theme, this.uiState),
                            composer),
                            Dimens2.horizontalPadding,
                            Dimens2.verticalPadding), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle2, composer, 0, 12582912, 131064);
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
