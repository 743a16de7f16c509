/*
 * Replays a CardComponents.StatusIcon call with a stored modifier, Badge and selected flag
 * whenever invoke is given a Composer.
 */
package app.header;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.content.Badge;
import app.onboarding.discount.ContentUtils;

import lambdas.TwoArgFunction;

import ui.ModifierChain;

public final class SelectableRowWrapper implements TwoArgFunction {
    public final ModifierChain modifier;
    public final Badge item;
    public final boolean selected;

    public SelectableRowWrapper(ModifierChain modifier, Badge item, boolean selected, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed value is always ContentUtils.spreadBits(1). Unlike the other wrappers, which
        // OR a stored field with 1, no stored flag word feeds into it.
        CardComponents.StatusIcon(this.modifier, this.item, this.selected, composer, ContentUtils.spreadBits(1));
        return Unit.INSTANCE;
    }
}
