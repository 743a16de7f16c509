/*
 * Composable content that shows a reminder's end time as clickable text. Like the start-time
 * variant, it chains alpha, clickable without ripple and padding in that order. The tap action is
 * a ReminderClickAction of kind 0 over the captured $onEdit and state, and the text uses the tab
 * style's primary color and titleMedium.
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

public final class ReminderItemContentAlt implements TwoArgFunction {
    public final float $alpha;
    public final boolean $clickable;
    public final ReminderState.Content $state;
    public final MotivationTimeLambda $onEdit;

    public ReminderItemContentAlt(float f, boolean z, ReminderState.Content content, MotivationTimeLambda motivationTimeLambda) {
        this.$alpha = f;
        this.$clickable = z;
        this.$state = content;
        this.$onEdit = motivationTimeLambda;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 $composer = (androidx.compose.runtime.a_2) o;
        // If the masked flags equal 2 and w() returns true, the body is skipped through C() and no
        // text is emitted.
        if ((((Number) o1).intValue() & 11) == 2 && $composer.w()) {
            $composer.C();
        } else {
            ComposeHost modifierAlpha = Alphas.alpha(ComposeHost.Companion.INSTANCE, this.$alpha);
            ReminderState.Content content = this.$state;
            // Kind 0 is passed so that ReminderClickAction takes its branch for this item.
            ReminderClickAction clickAction = new ReminderClickAction(this.$onEdit, content, 0);
            // The $clickable flag is forwarded untouched to clickableWithoutRipple together with
            // the action.
            ComposeHost modifierClickableWithoutRipple = ComposeExtensionsKt.clickableWithoutRipple(modifierAlpha, this.$clickable, clickAction, $composer);
            float f = Dimens.verticalSpacing;
            // endTime is shown here, while the start-time variant shows startTime.
            Texts.styledText(TimeUtils.formatLocalTime(content.endTime), Paddings.padding(modifierClickableWithoutRipple, Dimens.horizontalSpacing, f), ((MoColorsTheme) $composer.D(TabsKt.LocalMoColors)).textColors.primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.titleMedium, $composer, 0, 12582912, 131064);
        }
        return Unit.a;
    }
}
