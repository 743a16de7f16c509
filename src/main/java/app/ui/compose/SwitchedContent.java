/*
 * Holds a subject and a callback and, depending on kind, draws either GuestPassScreen or a Label
 * when invoked. Kind 0 treats the subject as an AppNavigator and the callback as a
 * RefreshCallReference. Every other kind treats the subject as the label text and the callback as
 * the label state.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import i50.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import labels.LabelKt;

import app.brarivel.navigation.RefreshCallReference;

import q10.n_2;

import glide.AppNavigator;

public final class SwitchedContent implements n_2 {
    public final int kind;
    public final Object subject;
    public final Function0 callback;

    public SwitchedContent(Object subject, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (this.kind) {
            case 0:
                int screenFlags = p1_2.k(9);
                GuestPassScreenKt.GuestPassScreen((AppNavigator) this.subject, (RefreshCallReference) this.callback, composer, screenFlags);
                return Unit.INSTANCE;
            default:
                int labelFlags = p1_2.k(1);
                // The callback field is declared as Function0 but is cast here to t0_2, so a
                // callback of any other type throws ClassCastException only when this branch runs.
                t0_2 state = (t0_2) this.callback;
                LabelKt.Label((String) this.subject, state, composer, labelFlags);
                return Unit.INSTANCE;
        }
    }
}
