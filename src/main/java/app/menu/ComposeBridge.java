/*
 * Groups a static helper that applies a keyed setter and then content to composers, a cancel that
 * does nothing, and a value callback.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.events.MetricsListener;

import compose.runtime.ComposerSetters;
import compose.runtime.ValueCallback;

import nodes.UiNode;

import requests.Request;

public final class ComposeBridge implements Request.Cancellable, ValueCallback {
    public static void updateNode(int i, Composer composer, UiNode.Companion.KeySetter block, Composer composer2, UiNode.Companion.ContentEmitter content) {
        ComposerSetters.applyKeyed(composer, i, block);
        ComposerSetters.apply(composer2, content);
    }

    @Override
    public void cancel() {
    }

    /**
     * The cast and getClass throw if obj is null or not a MetricsListener; nothing else is done
     * with it.
     */
    @Override
    public void invoke(Object obj) {
        ((MetricsListener) obj).getClass();
    }
}
