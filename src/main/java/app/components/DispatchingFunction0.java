/*
 * A single Function0 that performs one of seven actions chosen by kind on an untyped target. It
 * can invoke a nested function, return zero for a scroll state, set a state holder to false,
 * forward to a dialog or payment fragment helper, or load a bitmap. Every failure, including a
 * ClassCastException from a mismatched kind and target, is rethrown unchanged through sneakyThrow.
 */
package app.components;

import android.graphics.Bitmap;

import imaging.BitmapSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import material.ScrollableStateHolder;

import ru.quasavia.sdk.ui.dialogs.IntentApiThreeDsDialogFragment;
import ru.quasavia.sdk.ui.dialogs.PaymentTPayFragment;

import app.elsavia.SpringBottomSheetDialog;

import state.MutableStateHolder;

public final class DispatchingFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    ((Function0) target).invoke();
                    return Unit.a;
                case 1:
                    ScrollableStateHolder stateHolder = (ScrollableStateHolder) target;
                    // getClass only forces a null check, so a null target throws here instead of
                    // yielding 0.
                    stateHolder.getClass();
                    return 0.0F;
                case 2:
                    ((MutableStateHolder) target).setValue(Boolean.FALSE);
                    return Unit.a;
                case 3:
                    return SpringBottomSheetDialog.handleBackPressed((SpringBottomSheetDialog) target);
                case 4:
                    return IntentApiThreeDsDialogFragment.j((IntentApiThreeDsDialogFragment) target);
                case 5:
                    return PaymentTPayFragment.n((PaymentTPayFragment) target);
                // Any kind other than 0 to 5, negative values included, lands here.
                default:
                    return (Bitmap) ((BitmapSource) target).get();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the bitmap source without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
