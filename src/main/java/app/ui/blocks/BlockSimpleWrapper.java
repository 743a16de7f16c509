/*
 * Replays MarkdownBlocks.renderDivider, which takes only the stored style plus the Composer and
 * flags, on each invoke.
 */
package app.ui.blocks;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

public final class BlockSimpleWrapper implements n_2 {
    public final MarkdownStyle content;
    public final int changedFlags;

    public BlockSimpleWrapper(MarkdownStyle content, int changedFlags) {
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Stored flags 0 reach p1_2.k as 1, and an odd value such as 3 passes unchanged.
        int updatedFlags = p1_2.k(this.changedFlags | 1);
        MarkdownBlocks.renderDivider(this.content, composer, updatedFlags);
        return Unit.a;
    }
}
