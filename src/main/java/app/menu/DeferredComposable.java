/*
 * Replays one of two composable calls with a composer, chosen by kind. Kind 0 reruns
 * MenuContentHost.renderItems with the stored colors, which is how MenuContentHost registers it.
 * Any other kind renders the stored list through ListComposables.items with a DispatchLambda.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.callbacks.ListComposables;
import app.selection.ChangeFlags;
import app.selection.DispatchLambda;

import functions.Function2;

import java.util.List;

import kotlin.Unit;

public final class DeferredComposable implements Function2 {

    public final int kind;

    public final Object first;
    public final Object second;

    public DeferredComposable(Object obj, int i, int kind, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0: {
                // Both branches pass fixed values through ChangeFlags.update: 1 here and 9 in the
                // list branch.
                int flags = ChangeFlags.update(1);
                ((MenuContentHost) this.first).renderItems((ContextMenuColors) this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ChangeFlags.update(9);
                DispatchLambda lambda = (DispatchLambda) this.second;
                ListComposables.items((List) this.first, lambda, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
