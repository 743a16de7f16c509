/*
 * Wraps ComposeContent inside TabsScreen for the same two fragments, so caseId 0 must come with a
 * VelteLinFragment and any other value with a ComposeBottomSheetFragment. The inner content
 * goes through r1.i_2.c together with a fixed integer and the current composer.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import app.theme.TabsKt;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import player.sessions.ComposeBottomSheetFragment;

import kotlin.Unit;

public final class ComposeWrapper implements q20.n_2 {
    public final int caseId;
    public final BottomSheetDialogFragment fragment;

    public ComposeWrapper(BottomSheetDialogFragment fragment, int i) {
        this.caseId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Skip recomposition when inputs are unchanged.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the ComposeContent case that matches this caseId, so the rate-session
                    // content is drawn inside TabsScreen.
                    TabsKt.TabsScreen(r1.i_2.c(77033011, new ComposeContent((VelteLinFragment) this.fragment, 0), composer), composer, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                // Same skip rule as case 0: changed masked with 0xb must equal 2, and the composer
                // must be skipping.
                if ((((Number) changed).intValue() & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TabsKt.TabsScreen(r1.i_2.c(-1736746812, new ComposeContent((ComposeBottomSheetFragment) this.fragment, 1), composer2), composer2, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
