/*
 * A no-argument callback chosen by kind over a single target. Kind 0 runs the target as a
 * Function0, kind 1 returns the width of a ValueRangeHolder's range as a Float, and any other kind
 * dismisses the target as a ShareDialogFragment.
 */
package app.moodtracker;

import app.brarivel.ui.share.v2.ShareDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import material.ValueRangeHolder;

public final class ShareDialogCallbackThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The argument order is (target, kind), the reverse of MoodEmojiThunk's constructor.
     */
    public ShareDialogCallbackThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.a;
            case 1:
                ValueRangeHolder state = (ValueRangeHolder) this.target;
                // For example, lower 2 and upper 5 give 3.0.
                return Float.valueOf(state.range.upper() - state.range.lower());
            default:
                ((ShareDialogFragment) this.target).dismissAllowingStateLoss();
                return Unit.a;
        }
    }
}
