/*
 * Composable lambda with two bodies, chosen by kind. Kind 0 draws an ActionTextButton labelled
 * with the start-over alert string, wired to the captured ClickCallback. Any other kind renders
 * the captured String as supporting text in the theme's tertiary text colour.
 */
package set;

import resources.ClickCallback;
import app.callbacks.ViewTreeUtils;

import app.screens.SupportingText;

import kotlin.Unit;

import lambdas.BinaryFunction;

import androidx.compose.runtime.Composer;

import ui.theme.TypographySupport;

public final class TextComposable implements BinaryFunction {
    public final int kind;
    public final Object text;

    public TextComposable(Object obj, int i) {
        this.kind = i;
        this.text = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                final int intValue = ((Number) p1).intValue();
                // If the changed flags masked with 0xB equal 2 and composer.w() returns true, only
                // composer.C() runs; otherwise the string resource is looked up and the button is
                // built on this pass.
                if ((intValue & 0xB) == 0x2 && composer.w()) {
                    composer.C();
                } else {
                    final String stringRes = ViewTreeUtils.getStringRes(composer, app.brarivel.R.string.alerts_startOver_button);
                    final int n = 0;
                    SetScreenKt.ActionTextButton(stringRes, (ClickCallback) this.text, composer, n);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                final int intValue = ((Number) p1).intValue();
                if ((intValue & 0xB) == 0x2 && composer.w()) {
                    composer.C();
                } else {
                    // Unlike the message text in ButtonComposable, no text style is passed here,
                    // so that slot stays null.
                    long color = TypographySupport.currentTypography(composer).textColors.tertiary;
                    SupportingText.render((String) this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
