/*
 * Builds a clickable modifier while composing. It reads the current ScrollStateHolder from
 * ModifierFactory.LocalScrollState and decides whether an interaction source is needed. It then
 * passes the source, the holder and the stored content callback to ClickableModifiers.create. Each
 * branch is wrapped in its own paired composer calls, so both paths leave the composer balanced.
 */
package app.core;

import androidx.compose.runtime.Composer;

import interaction.InteractionSource;

import kotlin.jvm.functions.Function0;

import lambdas.Lambda3;

import ui.ComposeHost;

public final class ComposableContentProvider implements Lambda3 {
    public final Function0 content;

    public ComposableContentProvider(Function0 function0) {
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        composer.V(-756081143);
        ScrollStateHolder holder = (ScrollStateHolder) composer.consume(ModifierFactory.LocalScrollState);
        InteractionSource source;
        // A node-backed holder gets a null interaction source, and no remembered slot is read on
        // this path.
        if (holder instanceof NodeBackedStateHolder) {
            composer.V(-1604682242);
            composer.L();
            source = null;
        } else {
            composer.V(-1604549624);
            // A new source is created and stored through AnalyticsInitializer.rememberState only
            // when rememberedValue returns Composer.Companion.a. Later compositions reuse the
            // stored source.
            Object remembered = composer.rememberedValue();
            source = (InteractionSource) (remembered == Composer.Companion.a
                    ? AnalyticsInitializer.rememberState(composer)
                    : remembered);
            composer.L();
        }
        ComposeHost result = ClickableModifiers.create(ComposeHost.ModifierCompanion.instance, source, holder, true, null, this.content);
        composer.L();
        return result;
    }
}
