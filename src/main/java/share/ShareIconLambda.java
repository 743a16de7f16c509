/*
 * Singleton composable body for the share icon. It draws R.drawable.ic_share tinted with the
 * primary text colour of the current MoColorsTheme, then a Spacer as wide as Dimens.spacingLarge.
 */
package share;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.theme.Dimens;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import g0.Sizes;

import g1.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareIconLambda implements Function2 {
    public static final ShareIconLambda INSTANCE = new ShareIconLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipped entirely when the flags show no change and the composer may skip, so neither the
        // icon nor the layout node is emitted again.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Icons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_share, composer, 0), null, modifierCompanion, composer.consume(TabsKt.LocalMoColors).getTextColors().primary, composer, 48);
            SpacerKt.Spacer(Sizes.width(modifierCompanion, Dimens.spacingLarge), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
