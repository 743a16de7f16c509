/*
 * Turns a stored callback and source into a Function0 whose behaviour depends on kind, and each
 * call returns Unit.a.
 */
package app.brarivel.mood;

import app.brarivel.data.model.MoodTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z2.x2_2;

public final class CallbackWrapper implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object source;

    public CallbackWrapper(int kind, Object callback, Object source) {
        this.kind = kind;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 needs source to be a MoodTagUI and callback to be a MoodTagClickRef, and
                // it passes the item's tag to the callback.
                MoodTag tag = ((MoodTagUI) this.source).tag;
                ((MoodTagClickRef) this.callback).invoke(tag);
                return Unit.a;
            default:
                // Any other kind allows a null callback and skips it, but source must be a
                // Function0; the controller's a() runs before the source.
                x2_2 controller = (x2_2) this.callback;
                if (controller != null) {
                    controller.a();
                }
                ((Function0) this.source).invoke();
                return Unit.a;
        }
    }
}
