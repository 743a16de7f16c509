/*
 * Packs several no-argument callbacks into one Function0. The callback is chosen by caseId, and
 * target is cast on each call, so a wrong pairing of case and target fails with
 * ClassCastException.
 */
package veltelin;

import android.os.Bundle;

import app.brarivel.ui2.UiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import player.sessions.ComposeBottomSheetFragment;

import ru.quasavia.sdk.ui.dialogs.PaymentMirPayFragment;
import ru.quasavia.sdk.viewmodel.PaymentMirPayViewModel;

public final class ActionLambda implements Function0 {
    public final int caseId;
    public final Object target;

    public ActionLambda(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                // Case 0 hands a bundle with "saved" set to true and the key "showVelteLin" to
                // the parent manager's d0. It then dismisses allowing state loss, which avoids the
                // failure a plain dismiss hits after state is saved.
                Bundle bundle = new Bundle();
                bundle.putBoolean("saved", true);
                ((VelteLinFragment) target).getParentFragmentManager().d0(bundle, "showVelteLin");
                ((VelteLinFragment) target).dismissAllowingStateLoss();
                return Unit.INSTANCE;
            case 1:
                return ((UiState) target).current;
            case 2:
                ((ComposeBottomSheetFragment) target).dismiss();
                return Unit.INSTANCE;
            case 3:
                return PaymentMirPayFragment.m((PaymentMirPayFragment) target);
            case 4:
                return PaymentMirPayViewModel.g((PaymentMirPayViewModel) target);
            // Any caseId other than 0 to 4 lands here.
            default:
                return ((y.m1_2) target).b();
        }
    }
}
