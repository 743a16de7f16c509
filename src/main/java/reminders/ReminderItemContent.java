/*
 * Composable content that shows a reminder's start time as clickable text. The modifier chain is
 * built in a fixed order: alpha, then clickable without ripple, then padding. A tap hands the
 * start time to $onEdit through ReminderCallbackInvoker, and the text is drawn in the tab style's
 * primary text color with titleMedium.
 */
package reminders;

import drawing.Alphas;

import functions.TwoArgFunction;

import kotlin.Unit;

import layout.Paddings;

import material.Texts;

import modifier.ComposeHost;

import app.theme.AppTypography;
import app.theme.ComposeExtensionsKt;
import theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.util.ext.TimeUtils;

public final class ReminderItemContent implements TwoArgFunction {
    public final float $alpha;
    public final boolean $clickable;
    public final ReminderState.Content $state;
    public final SectionLayoutLambda $onEdit;

    public ReminderItemContent(float f, boolean z, ReminderState.Content content, SectionLayoutLambda sectionLayoutLambda) {
        this.$alpha = f;
        this.$clickable = z;
        this.$state = content;
        this.$onEdit = sectionLayoutLambda;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o1;
        // When the flags masked with 11 equal 2 and the composer's w() returns true, C() is called
        // instead and nothing is emitted.
        if ((((Number) o2).intValue() & 11) == 2 && $composer.w()) {
            $composer.C();
        } else {
            ComposeHost modifierAlpha = Alphas.alpha(ComposeHost.Companion.INSTANCE, this.$alpha);
            ReminderState.Content content = this.$state;
            // A new click action is built on every pass through the body, wrapping the same
            // content and callback.
            ReminderCallbackInvoker clickAction = new ReminderCallbackInvoker(this.$onEdit, content);
            // $clickable is not checked here; it goes straight to clickableWithoutRipple along
            // with the action.
            ComposeHost modifierClickableWithoutRipple = ComposeExtensionsKt.clickableWithoutRipple(modifierAlpha, this.$clickable, clickAction, $composer);
            float f = Dimens.verticalSpacing;
            // The displayed text comes from formatLocalTime on startTime, the same field the click
            // passes to $onEdit.
            Texts.styledText(TimeUtils.formatLocalTime(content.startTime), Paddings.padding(modifierClickableWithoutRipple, Dimens.horizontalSpacing, f), ((MoColorsTheme) $composer.D(TabsKt.LocalMoColors)).textColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.titleMedium, $composer, 0, 12582912, 131064);
        }
        return Unit.a;
    }
}
