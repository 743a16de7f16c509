/*
 * Holds the state and the three callbacks of a NewContentDialog call. A later invocation with a
 * Composer runs NewContentDialog again with exactly these inputs and returns Unit.a.
 */
package previews;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import q20.n_2;

public final class IntroPageLambda implements n_2 {
    public final NewContentDialogState state;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    /**
     * Unlike several sibling callbacks, this one keeps the caller's int and reuses it as the base
     * of the flags on every call.
     */
    public final int flags;

    public IntroPageLambda(NewContentDialogState newContentDialogState, Function1 function1, Function0 function0, Function0 function02, int i) {
        this.state = newContentDialogState;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Passes s_2.d(flags | 1). For example, flags 3512 becomes 3513 before s_2.d, while a
        // value whose bit 0 is already set is left unchanged by the OR.
        NewContentDialogKt.NewContentDialog(this.state, this.onSelect, this.onDismiss, this.onConfirm, (Composer) obj, s_2.d(this.flags | 1));
        return Unit.a;
    }

}
