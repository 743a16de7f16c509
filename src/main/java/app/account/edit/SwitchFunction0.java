/*
 * Five no-argument actions chosen by kind over one target. Kind 0 dismisses an
 * EditProfileFragment, kind 1 forwards to another Function0, kind 2 reads a z1_2 holder's value,
 * and kind 3 turns y.c_2.d() into a Float. Any other kind builds a BaseInputConnection.
 */
package app.account.edit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.inputmethod.BaseInputConnection;

import compose.runtime.z1_2;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ((EditProfileFragment) this.target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                w2.a0_2 coordinates = (w2.a0_2) ((z1_2) this.target).getValue();
                // A null value reports "Required value was null." through f0.c_2.d and then throws
                // c10.h_2, so callers receive only non-null coordinates.
                if (coordinates == null) {
                    f0.c_2.d("Required value was null.");
                    throw new c10.h_2();
                } else {
                    return coordinates;
                }
            }
            case 3: {
                return Float.valueOf(((Number) ((y.c_2) this.target).d()).floatValue());
            }
        }
        // The connection wraps the view held in the target's a field, with fullEditor set to
        // false.
        return new BaseInputConnection(((z0.g0_2) this.target).a, false);
    }
}
