/*
 * Replays MarkdownBlocks.renderCodeBlock with the stored modifier and style whenever it is invoked
 * with a Composer.
 */
package app.ui.blocks;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

import y50.t_2;

public final class BlockOffsetWrapper implements n_2 {
    public final t_2 modifier;
    public final MarkdownStyle content;
    public final int changedFlags;

    public BlockOffsetWrapper(t_2 modifier, MarkdownStyle content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags are the stored value with bit 1 set, so 10 becomes 11 before p1_2.k.
        int updatedFlags = p1_2.k(this.changedFlags | 1);
        MarkdownBlocks.renderCodeBlock(this.modifier, content, composer, updatedFlags);
        return Unit.a;
    }
}
