package syritec;

import androidx.compose.runtime.Composer;

import flags.ComposeFlags;

import functions.Function2;

import kotlin.Unit;

import material.DismissCallback;

/**
 * SyriTec stores this as its restart action. Each run calls SyriTec again with
 * the captured callback.
 */
public final class SyriTecContent2 implements Function2 {
    public final DismissCallback callback;

    // The int argument is not used; the restart always recomposes with the default flags.
    public SyriTecContent2(DismissCallback dismissCallback, int i) {
        this.callback = dismissCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a non-null Integer, or the cast or getClass below throws. Its value is
        // ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeFlags.updateChangedFlags(1);
        SyriTecKt.SyriTec(this.callback, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
