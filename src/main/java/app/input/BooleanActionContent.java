/*
 * Runs AuthKt.PasswordVisibilityIcon with the stored enabled flag and click handler whenever
 * invoked with a Composer. The Integer argument is unboxed and ignored, and the changed value
 * always comes from ef.s_2.d(1).
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q20.n_2;

public final class BooleanActionContent implements n_2 {
    public final boolean enabled;
    public final Function0 onClick;

    public BooleanActionContent(boolean enabled, Function0 onClick, int unused) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        AuthKt.PasswordVisibilityIcon(this.enabled, this.onClick, composer, ef.s_2.d(1));
        return Unit.a;
    }
}
