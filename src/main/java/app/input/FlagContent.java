/*
 * Replays TextFieldKt.TextFieldIcon with the stored count and visibility, ignoring the Integer
 * argument. The callee takes the changed value second and the visibility flag last, after the
 * composer.
 */
package app.input;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import q20.n_2;

public final class FlagContent implements n_2 {
    public final int count;
    public final boolean visible;

    public FlagContent(int count, boolean visible, int unused) {
        this.count = count;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2) {
        Composer composer = (Composer) obj;
        ((Integer) obj_2).intValue();
        int changed = ef.s_2.d(1);
        TextFieldKt.TextFieldIcon(this.count, changed, composer, this.visible);
        return Unit.a;
    }
}
