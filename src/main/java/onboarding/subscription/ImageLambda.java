/*
 * Composable body that draws the icon of a HeaderAction. It loads a painter for action.iconRes and
 * shows it with no content description, tinted with icons.tint from the MoColorsTheme in
 * TabsKt.LocalMoColors.
 */
package onboarding.subscription;

import androidx.compose.runtime.Composer;

import app.header.HeaderAction;

import app.brarivel.ui2.IconKt;

import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import functions.Function2;

import kotlin.Unit;

import res.PainterResources_androidKt;

import ui.Modifier;

public final class ImageLambda implements Function2 {
    public final HeaderAction action;

    public ImageLambda(HeaderAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the incoming flags show nothing changed and the composer may skip, the previous
        // icon is kept.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            IconKt.Icon(PainterResources_androidKt.a(this.action.iconRes, 0, composer), null, Modifier.Companion.$$INSTANCE, ((MoColorsTheme) composer.consume(TabsKt.LocalMoColors)).icons.tint, composer, 56, 0);
        }
        return Unit.INSTANCE;
    }
}
