/*
 * Keeps the modifier, the enabled flag and the style for MarkdownBlocks.renderList, and replays
 * that call on each invoke with a fresh Composer.
 */
package app.ui.blocks;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

import y50.t_2;

public final class BlockFlagWrapper implements n_2 {
    public final t_2 modifier;
    public final boolean enabled;
    public final MarkdownStyle content;
    public final int changedFlags;

    public BlockFlagWrapper(t_2 modifier, boolean enabled, MarkdownStyle content, int changedFlags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed into the stored changedFlags, so 2 becomes 3, and the result goes through
        // p1_2.k.
        int updatedFlags = p1_2.k(this.changedFlags | 1);
        MarkdownBlocks.renderList(this.modifier, this.enabled, this.content, composer, updatedFlags);
        return Unit.a;
    }
}
