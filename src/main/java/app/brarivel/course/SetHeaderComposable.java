/*
 * Re-invocation lambda for SetScreenKt.SetItemRow. It captures the row's SetItem, a header slot, a
 * back handler and a content function, and each invoke repeats the call with them and the composer
 * it receives.
 */
package app.brarivel.course;

import androidx.compose.runtime.Composer;

import app.brarivel.common.Composing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SetHeaderComposable implements Function2 {
    public final SetItem state;
    public final SetHeaderSlot header;
    public final SetBackHandler bar;
    public final Function1 content;

    public SetHeaderComposable(SetItem setItem, SetHeaderSlot setHeaderSlot, SetBackHandler setBackHandler, Function1 function1, int i) {
        this.state = setItem;
        this.header = setHeaderSlot;
        this.bar = setBackHandler;
        this.content = function1;
    }
    /**
     * The changed argument is ignored; the flags are always Composing.updateChangedFlags(9).
     */
    @Override public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        SetScreenKt.SetItemRow(this.state, this.header, this.bar, this.content, $composer, Composing.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
