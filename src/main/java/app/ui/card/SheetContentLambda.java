/*
 * Replays a BottomSheet call with the exact arguments of its last composition. SheetKt.BottomSheet
 * stores one of these on its restart scope, and invoke passes every saved parameter back, together
 * with the Composer it is given.
 */
package app.ui.card;

import androidx.compose.runtime.Composer;

import app.header.HeaderAction;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class SheetContentLambda implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final String title;
    public final HeaderAction leadingContent;
    public final HeaderAction trailingContent;
    public final boolean showBack;
    public final boolean showHandle;
    public final boolean expanded;
    public final boolean dismissible;
    public final Function3 contentPadding;
    /**
     * changed is the changed-flag word of the original call and defaults its left-out-parameter
     * mask. defaults goes back unchanged, so left-out parameters get their defaults again on replay.
     */
    public final int changed;
    public final int defaults;

    public SheetContentLambda(Modifier modifier, String title, HeaderAction leadingContent,
                       HeaderAction trailingContent, boolean showBack, boolean showHandle,
                       boolean expanded, boolean dismissible, Function3 contentPadding,
                       int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.showBack = showBack;
        this.showHandle = showHandle;
        this.expanded = expanded;
        this.dismissible = dismissible;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The saved flags get bit 0 set before passing through updateChangedFlags. The Composer arriving as
        // arg1 replaces the first call's, and arg2 is never read.
        int flatbits = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        SheetKt.BottomSheet(modifier, title, leadingContent, trailingContent, showBack, showHandle, expanded, dismissible, contentPadding, composer, flatbits, defaults);
        return Unit.INSTANCE;
    }
}
