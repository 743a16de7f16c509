/*
 * Singleton composable body for the share icon. It draws R.drawable.ic_share tinted with the
 * primary text colour of the current MoColorsTheme, then passes a SizeKt.m modifier built from
 * ComponentSpacing.iconPadding to ComposeImageHelper.setupLayoutNode.
 */
package share;

import androidx.compose.runtime.Composer;

import app.brarivel.R;

import app.brarivel.ui2.IconKt;

import app.theme.ComponentSpacing;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import app.ui.graphics.ComposeImageHelper;

import functions.Function2;

import kotlin.Unit;

import layout.SizeKt;

import res.PainterResources_androidKt;

import ui.Modifier;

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
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            IconKt.Icon(PainterResources_androidKt.a(R.drawable.ic_share, 0, composer), null, modifierCompanion, ((MoColorsTheme) composer.consume(TabsKt.LocalTabsStyle)).textColors.primary, composer, 56, 0);
            ComposeImageHelper.setupLayoutNode(composer, SizeKt.m(modifierCompanion, ComponentSpacing.iconPadding));
        }
        return Unit.INSTANCE;
    }
}
