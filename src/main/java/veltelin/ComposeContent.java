/*
 * Holds two Compose content lambdas, picked by caseId: case 0 draws the rate-session screen for a
 * VelteLinFragment, and the default draws a list screen for a ComposeBottomSheetFragment. Each
 * skips its body when Compose reports nothing changed.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.a1_2;

import app.brarivel.ui2.CardSelectHandler;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import player.sessions.ComposeBottomSheetFragment;

import reminders.MultiTaskFunction0;

import java.util.List;

import kotlin.Unit;

public final class ComposeContent implements q20.n_2 {
    public final int caseId;
    public final BottomSheetDialogFragment fragment;

    public ComposeContent(BottomSheetDialogFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int caseId = this.caseId;
        BottomSheetDialogFragment fragment = this.fragment;
        switch (caseId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip recomposition when inputs are unchanged.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    VelteLinFragment velteLinFragment = (VelteLinFragment) fragment;
                    // ActionLambda case 0 is the callback that reports the saved result and closes
                    // the dialog.
                    VelteLinScreenKt.VelteLinScreen(new MultiTaskFunction0(velteLinFragment, 3), new ActionLambda(velteLinFragment, 0), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Only bits 0b1011 of changed are tested: changed 2 or 6 gives 2 and may skip,
                // while 3 gives 3 and always draws.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ComposeBottomSheetFragment sheetFragment = (ComposeBottomSheetFragment) fragment;
                    // The list comes from the fragment's lazy view model value, and ActionLambda
                    // case 2 dismisses the sheet.
                    a1_2.b((List) sheetFragment.viewModelLazy.getValue(), new CardSelectHandler(sheetFragment, 3), new ActionLambda(sheetFragment, 2), composer2, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
