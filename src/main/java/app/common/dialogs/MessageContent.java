/*
 * Compose content lambda that draws a UserMessage's text once, in the caption typography and the
 * theme's primary text color. UserMessageView passes an instance of it as the content of the
 * message surface, so it renders inside the type-colored background chosen there.
 */
package app.common.dialogs;

import androidx.compose.runtime.Composer;

import app.brarivel.common.messages.UserMessage;

import app.brarivel.ui2.yc_2;

import j3.l1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;
import app.theme.AppTypography;

public final class MessageContent implements Function2 {
    public final UserMessage message;

    public MessageContent(UserMessage userMessage) {
        this.message = userMessage;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) changed).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        } else {
            UserMessage userMessage = this.message;
            l1_2 textStyle = AppTypography.captionText;
            // The color is looked up through the current composer on each pass, not captured when
            // the lambda is built.
            long textColor = AppTheme.colors(composer).textColors.primary;
            // Only the text, color and style are supplied; the other positional arguments are left
            // at null, zero or false.
            yc_2.c(userMessage.text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 12582912, 131066);
        }
        return Unit.INSTANCE;
    }
}
