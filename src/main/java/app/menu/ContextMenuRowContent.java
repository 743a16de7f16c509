/*
 * Captures the arguments of one ContextMenuUi.contextMenuSurface call so the call can be replayed
 * later with just a composer.
 */
package app.menu;

import androidx.compose.runtime.Composer;

import app.selection.ChangeFlags;

import functions.Function2;

import kotlin.Unit;

import lambdas.ComposeLambda;

import ui.Modifier;

public final class ContextMenuRowContent implements Function2 {

    public final ContextMenuColors colors;

    public final Modifier modifier;
    public final ComposeLambda content;
    /**
     * These are the change bits from the original call, kept for the replay.
     */
    public final int changed;

    public ContextMenuRowContent(ContextMenuColors contextMenuColors, Modifier modifier, ComposeLambda composeLambda, int changed) {
        this.colors = contextMenuColors;
        this.modifier = modifier;
        this.content = composeLambda;
        this.changed = changed;
    }

    /**
     * The Integer argument is only null-checked. The replay instead reuses the captured changed
     * value, with its lowest bit (value 1) set before it goes through ChangeFlags.update.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ChangeFlags.update(this.changed | 1);
        ComposeLambda composeLambda = this.content;
        ContextMenuUi.contextMenuSurface(this.colors, this.modifier, composeLambda, composer, flags);
        return Unit.INSTANCE;
    }
}
