/*
 * Captures a tab label's title, seed and click callback, and renders TabsScreenKt.TabLabel with
 * them when invoked with a Composer and a change value.
 */
package app.brarivel.navigation;

import androidx.compose.runtime.Composer;

import app.brarivel.ui.main.TabsScreenKt;

import app.selection.RecomposeFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lambdas.TwoArgLambda;

public final class ComposeContentLambda implements TwoArgLambda {
    public final String title;
    public final long seed;
    public final Function1 onClick;

    public ComposeContentLambda(String title, long seed, Function1 onClick, int ignored) {
        this.title = title;
        this.seed = seed;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Integer) changed).getClass();
        // The cast above serves only to throw on a non-Integer change value, or on a null one. The
        // flags passed on come from RecomposeFlags.update.
        int changedFlags = RecomposeFlags.update(1);
        long seed = this.seed;
        Function1 onClick = this.onClick;
        TabsScreenKt.TabLabel(this.title, seed, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
