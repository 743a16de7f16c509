/*
 * Replays MarkdownBlocks.renderHeading with the stored label and style each time it is invoked
 * with a Composer.
 */
package app.ui.blocks;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

import y50.k_2;

public final class BlockLabelWrapper implements n_2 {
    public final k_2 label;
    public final MarkdownStyle content;
    public final int changedFlags;

    public BlockLabelWrapper(k_2 label, MarkdownStyle content, int changedFlags) {
        this.label = label;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored flags always reach p1_2.k with bit 1 set; for example, 8 becomes 9.
        int updatedFlags = p1_2.k(this.changedFlags | 1);
        MarkdownBlocks.renderHeading(label, content, composer, updatedFlags);
        return Unit.a;
    }
}
