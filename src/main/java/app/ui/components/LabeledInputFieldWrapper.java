/*
 * Stored by LabeledInputFieldKt as its scope callback. It repeats the LabeledInputField call with
 * the same title and slots and only a new composer. changed gets bit 0 set before c1.p1_2.k, and
 * defaults is passed back unchanged, so omitted arguments are nulled again on the rerun.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class LabeledInputFieldWrapper implements q10.n_2 {
    public final String title;
    public final r1.i_2 header;
    public final r1.i_2 body;
    public final r1.i_2 footer;
    public final int changed;
    public final int defaults;

    public LabeledInputFieldWrapper(String title, r1.i_2 header, r1.i_2 body, r1.i_2 footer, int changed, int defaults) {
        this.title = title;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        String s = this.title;
        r1.i_2 headerSlot = this.header;
        r1.i_2 bodySlot = this.body;
        r1.i_2 footerSlot = this.footer;
        LabeledInputFieldKt.LabeledInputField(s, headerSlot, bodySlot, footerSlot, composer, c1.p1_2.k(this.changed | 1), this.defaults);
        return Unit.a;
    }
}
