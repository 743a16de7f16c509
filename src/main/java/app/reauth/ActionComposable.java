/*
 * Renders one of two composable bodies from two stored objects whose types depend on kind. Kind 0
 * passes two Function0 callbacks straight to ZenmeZaScreen. Kind 1 keeps a NextPreviewAction,
 * built from an index state and a value array, and shows it as an ActionButton.
 */
package app.reauth;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import controls.ActionButton;

import flags.ChangedFlags;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preview.NextPreviewAction;

import state.IndexState;

/* kind 0 shows the re-auth screen with two callbacks; kind 1 shows the preview's next-value button. */
public final class ActionComposable implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the array as first and the state as second, the reverse of the argument order;
     * invoke() relies on this when casting.
     */
    public ActionComposable(IndexState state, Object[] values) {
        this.kind = 1;
        this.first = values;
        this.second = state;
    }

    public ActionComposable(Function0 function0, Function0 function02, int i) {
        this.kind = 0;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ZenmeZaScreenKt.ZenmeZaScreen((Function0) first, (Function0) second, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flagsValue = (Integer) obj2;
                int i = PreviewActivity.b;
                // The flag bits decide the path. With flags 2, (2 & 3) equals 2, so K gets false
                // as its second argument; with flags 3 it gets true. When K returns false, only
                // C() runs.
                if (composer2.K(flagsValue & 1, (flagsValue & 3) != 2)) {
                    Object[] values = (Object[]) first;
                    boolean changed = composer2.n(values);
                    Object remembered = composer2.i();
                    // The action is rebuilt only when n reports the array as changed or the stored
                    // value is the a_3.a marker.
                    if (changed || remembered == Composer.a_3.a) {
                        remembered = new NextPreviewAction((IndexState) second, values);
                        composer2.M(remembered);
                    }
                    ActionButton.show((Function0) remembered, null, null, 0L, 0L, null, composer2, 12582912);
                } else {
                    composer2.C();
                }
                return Unit.INSTANCE;
        }
    }
}
