/*
 * Re-invokes TagList with the stored items, config and style whenever Compose calls it. It ignores
 * the incoming changed value and always passes ef.s_2.d of the fixed 385.
 */
package veltelin;

import androidx.compose.runtime.Composer;

import sessionend.SessionEndFunctionAdapter;

import java.util.List;

import kotlin.Unit;

public final class ListContentComposable implements q20.n_2 {
    public final SessionEndFunctionAdapter config;
    public final List items;
    public final x1.h_2 style;

    public ListContentComposable(List list, SessionEndFunctionAdapter sessionEndFunctionAdapter, x1.h_2 modifier, int i) {
        this.items = list;
        this.config = sessionEndFunctionAdapter;
        this.style = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // The composer argument is cast without checks, so Compose must pass a Composer here.
        Composer composer = (Composer) composerArg;
        int flags = ef.s_2.d(385);
        VelteLinScreenKt.TagList(this.items, this.config, this.style, composer, flags);
        return Unit.INSTANCE;
    }
}
