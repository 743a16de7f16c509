/*
 * Composable lambda with two uses picked by variant: 0 draws a TextActionButton from a String
 * label and a Function0 click handler, and any other value draws SubscriptionScreenKt.ProductList
 * from a SubscriptionState.Content and a ProductClickCallback.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;

import app.brarivel.common.Composing;
import subscription.ui.SubscriptionScreenKt;
import subscription.ui.SubscriptionState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableTextOrPreview implements Function2 {
    public final int variant;
    public final Object ref;
    public final Function onClick;

    public ComposableTextOrPreview(Object obj, Function function, int i, int i2) {
        this.variant = i2;
        this.ref = obj;
        this.onClick = function;
    }
    /**
     * The changed argument is not read, and both branches pass Composing.updateChangedFlags(1).
     * ref and onClick must hold the types cast for the chosen variant, or a ClassCastException
     * results.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        int variant = this.variant;
        Composer $composer = (Composer) composer;
        switch (variant) {
            case 0:
                SetScreenKt.TextActionButton((String) this.ref, (Function0) this.onClick, $composer, Composing.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SubscriptionScreenKt.ProductList((SubscriptionState.Content) this.ref, (ProductClickCallback) this.onClick, $composer, Composing.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
