/*
 * Composable lambda that chooses by kind: kind 0 shows SetScreen with the navigator and onClick
 * cast to CloseLambda, and any other kind shows NavigatorHost with onClick cast to ContentSlot.
 */
package set;

import glide.AppNavigator;

import hosting.NavigatorHostKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.BinaryFunction;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.CloseLambda;

import recompose.ChangedFlags;

import slots.ContentSlot;

public final class SetActionComposable implements BinaryFunction {
    public final int kind;
    public final AppNavigator state;
    public final Function0 onClick;

    /**
     * The Function0 given here must also be a CloseLambda for kind 0, or a ContentSlot for any
     * other kind; otherwise invoke throws ClassCastException.
     */
    public SetActionComposable(AppNavigator appNavigator, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.state = appNavigator;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        switch (this.kind) {
            case 0:
                SetScreenKt.SetScreen(this.state, (CloseLambda) this.onClick, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
            default:
                NavigatorHostKt.NavigatorHost(this.state, (ContentSlot) this.onClick, composer, ChangedFlags.update(9));
                return Unit.INSTANCE;
        }
    }
}
