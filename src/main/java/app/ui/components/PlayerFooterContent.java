/*
 * Composable body that builds an ActionButton from a stored modifier, click action, enabled flag
 * and content lambda. All work is skipped when Compose reports no change and the composer allows
 * skipping.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposableLambdaHelper;
import lambdas.ComposeLambda;

import layout.PaddingValues;
import layout.SizeModifiers;

import material.ActionButtonKt;

import shapes.Shape;
import shapes.ShapeDefaults;

import ui.Modifier;

public final class PlayerFooterContent implements Function2 {

    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final ComposeLambda content;

    public PlayerFooterContent(Modifier modifier, Function0 onClick, boolean enabled, ComposeLambda content) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The corner shape uses IconSizes2.largeSize, while the button is sized to mediumSize
            // on top of the caller's modifier.
            Shape shape = ShapeDefaults.rounded(IconSizes2.largeSize);
            Modifier size = SizeModifiers.size(this.modifier, IconSizes2.mediumSize);
            // The same smallSize goes to the left and right padding, with zero top and bottom, so
            // the content sits centered horizontally.
            float horizontal = IconSizes2.smallSize;
            // content is wrapped in FooterIconContent and turned into a composable lambda under a
            // fixed key, so ActionButton can call it as its slot.
            ActionButtonKt.ActionButton(this.onClick, size, this.enabled, shape, null, new PaddingValues(horizontal, 0, horizontal, 0), ComposableLambdaHelper.composableLambda(-412999771, new FooterIconContent(this.content), composer), composer, 817889280, 368);
        }
        return Unit.INSTANCE;
    }
}
