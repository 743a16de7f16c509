/*
 * Draws a tinted icon for a HeaderAction. The painter comes from its iconRes, and the tint comes
 * from the icons colours of the theme's LocalColors.
 */
package app.onboarding.discount;

import androidx.compose.runtime.Composer;
import app.header.HeaderAction;
import app.brarivel.ui2.IconKt;
import app.theme.MoColors;
import app.theme.MoColorsTheme;
import resources.PainterResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.ComposeHost;

public final class ThemedLabelComposable implements Function2 {
    public final HeaderAction labelState;

    public ThemedLabelComposable(HeaderAction headerAction) {
        this.labelState = headerAction;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer)composerArg;
        // Drawing is skipped only when the changed value masked with 0xB is exactly 2 and the
        // composer is skipping. For example, a changed value of 3 masks to 3 and always draws.
        if((((Number)changedArg).intValue() & 0xB) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        else {
            IconKt.Icon(PainterResources.painterResource(this.labelState.iconRes, 0, $composer), null, ComposeHost.ModifierCompanion.INSTANCE, ((MoColors)$composer.consume(MoColorsTheme.LocalColors)).icons.tint, $composer, 56, 0);
        }

        return Unit.INSTANCE;
    }
}
