/*
 * Click action that reports the next value to the stars callback: a captured count of 3 sends 4.
 */
package veltelin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncrementAction implements Function0 {

    public final StarsFunction callback;

    public final int count;

    public IncrementAction(StarsFunction callback, int count) {
        this.callback = callback;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        Integer num = count + 1;
        callback.invoke(num);
        return Unit.INSTANCE;
    }
}
