package app.callbacks;

import androidx.compose.runtime.Composer;

import functions.ScreenContentFunction;
import interaction.InteractionSource;
import ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Builds a clickable modifier during composition. The result is built from Modifier.Companion, not
 * from the modifier argument.
 */
public final class FactoryCallback implements ScreenContentFunction {
    public final Function0 onClick;

    public FactoryCallback(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.V(-756081143);
        IndicationProvider indication = (IndicationProvider) composer.D(IndicationLocals.LOCAL_INDICATION);
        InteractionSource interactionSource;
        // A node-based indication gets a null InteractionSource. Any other indication gets one
        // kept by the composer. Each branch opens and closes its own group so group structure
        // stays balanced.
        if (indication instanceof IndicationNodeFactory) {
            composer.V(-1604682242);
            composer.L();
            interactionSource = null;
        } else {
            composer.V(-1604549624);
            Object remembered = composer.i();
            // When the composer holds nothing yet, rememberHolder creates a source and stores it;
            // otherwise the stored one is reused.
            interactionSource = (InteractionSource) (remembered == Composer.a_3.a ? CallbackAdapter.rememberHolder(composer) : remembered);
            composer.L();
        }
        Modifier clickable = ClickableModifiers.clickable(Modifier.Companion.INSTANCE, interactionSource, indication, true, null, this.onClick);
        composer.L();
        return clickable;
    }
}
