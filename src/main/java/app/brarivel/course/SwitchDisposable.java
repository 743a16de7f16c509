/*
 * DisposableEffect cleanup whose action depends on variant: 0 sets the value held in ref to null,
 * and any other value calls b.invoke() on ref cast to z2.l1_2.
 */
package app.brarivel.course;

import androidx.compose.runtime.DisposableEffectResult;

import h1.z1_2;

public final class SwitchDisposable implements DisposableEffectResult {
    public final int variant;
    public final Object ref;

    public SwitchDisposable(Object obj, int i) {
        this.variant = i;
        this.ref = obj;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        int i = this.variant;
        Object obj = this.ref;
        // Any variant other than 0 takes the default branch, so the constructor's object must
        // match the cast for the chosen variant or dispose throws a ClassCastException.
        switch (i) {
            case 0:
                ((z1_2) obj).setValue(null);
                return;
            default:
                ((z2.l1_2) obj).b.invoke();
                return;
        }
    }
}
