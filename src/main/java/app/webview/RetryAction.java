/*
 * Retry handler that resets a web screen's load state in one call: the error is cleared to null,
 * two flags are set false, loading is set true and the reload counter is incremented.
 */
package app.webview;

import composition.IntState;
import composition.MutableStateHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {

    public final MutableStateHolder errorState;
    public final MutableStateHolder firstFlag;
    public final MutableStateHolder secondFlag;
    public final MutableStateHolder loadingState;
    public final IntState reloadCounter;

    public RetryAction(MutableStateHolder mutableState, MutableStateHolder mutableState2, MutableStateHolder mutableState3, MutableStateHolder mutableState4, IntState intState) {
        this.errorState = mutableState;
        this.firstFlag = mutableState2;
        this.secondFlag = mutableState3;
        this.loadingState = mutableState4;
        this.reloadCounter = intState;
    }

    public final Object invoke() {
        this.errorState.setValue((Object) null);
        Boolean bool = Boolean.FALSE;
        this.firstFlag.setValue(bool);
        this.secondFlag.setValue(bool);
        this.loadingState.setValue(Boolean.TRUE);
        // Bumping the counter, e.g. from 2 to 3, yields a new value even when the other states
        // already hold their reset values, so anything keyed on it sees a change.
        this.reloadCounter.setInt(this.reloadCounter.getInt() + 1);
        return Unit.INSTANCE;
    }
}
