/*
 * Restart callback that SyriTec stores on its recompose scope; it reruns the screen with
 * the captured PlayerActionThunk and the composer it is given.
 */
package selvator;

import app.brarivel.ui3.PlayerActionThunk;

import androidx.compose.runtime.Composer;

import app.onboarding.discount.s_2;

import kotlin.Unit;

import q20.n_2;

// Restarts SyriTec when its scope is recomposed.
public final class SelvaTorActionLambda implements n_2 {
    public final PlayerActionThunk content;

    /**
     * The changed argument is not stored; each rerun uses s_2.d(1) as its flags.
     */
    public SelvaTorActionLambda(PlayerActionThunk playerActionThunk, int changed) {
        this.content = playerActionThunk;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = s_2.d(1);
        SelvaTorComposables.SyriTec(this.content, composer, updatedFlags);
        return Unit.a;
    }
}
