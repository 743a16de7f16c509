/*
 * Cleanup for a disposable effect tied to a CounterHolder: disposing removes the last entry of the
 * holder's counter list.
 */
package loader;

import app.theme.CounterHolder;

import runtime.CounterList;
import runtime.CounterState;
import runtime.DisposableEffectResult;

public final class ClearOnDisposeEffect implements DisposableEffectResult {
    public final CounterHolder holder;

    public ClearOnDisposeEffect(CounterHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void dispose() {
        CounterList counter = holder.counter;
        // Only the final element is removed, so the list must hold at least one entry; an empty
        // list yields index -1.
        int lastIndex = (((CounterState) counter).size() - 1);
        ((CounterState) counter).removeAt(lastIndex);
    }
}
