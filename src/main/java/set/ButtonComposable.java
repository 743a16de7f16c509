/*
 * Composable lambda with two bodies, chosen by kind. Kind 0 draws an ActionTextButton labelled
 * with the base cancel string and passes content to it as a Function0. Any other kind treats
 * content as a UserMessage and renders its text in the small text style, using the current theme's
 * primary message colour. Both bodies read the changed flags from the second argument.
 */
package set;

import app.brarivel.common.messages.UserMessage;

import app.callbacks.ViewTreeUtils;

import app.screens.SupportingText;

import text.TextStyle2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.BinaryFunction;

import androidx.compose.runtime.Composer;

import ui.theme.AppTypography;
import ui.theme.TypographySupport;

public final class ButtonComposable implements BinaryFunction {
    public final int kind;
    public final Object content;

    public ButtonComposable(Object content, int i) {
        this.kind = i;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                final int intValue = ((Number) p1).intValue();
                // When the flags masked with 0xB equal 2 and composer.w() returns true, only
                // composer.C() runs and no button is built on this pass.
                if ((intValue & 0xB) == 0x2 && composer.w()) {
                    composer.C();
                } else {
                    final String stringRes = ViewTreeUtils.getStringRes(composer, app.brarivel.R.string.base_cancel);
                    final int n = 0;
                    SetScreenKt.ActionTextButton(stringRes, (Function0) this.content, composer, n);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                final int intValue = ((Number) p1).intValue();
                if ((intValue & 0xB) == 0x2 && composer.w()) {
                    composer.C();
                } else {
                    UserMessage message = (UserMessage) this.content;
                    final TextStyle2 textSmall = AppTypography.textSmall;
                    // The colour is looked up from the composer on every call that is not skipped,
                    // not captured at construction, and it is passed on as a packed long.
                    final long a = TypographySupport.currentTypography(composer).messageColors.primary;
                    final int n2 = 0;
                    SupportingText.render(message.text, null, a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textSmall, composer, n2, 12582912, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
