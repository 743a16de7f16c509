/*
 * Keeps the arguments of MarkdownBlocks.renderText so the call can be repeated with a new
 * Composer.
 */
package app.ui.blocks;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import kotlin.Unit;

import q10.n_2;

import y50.t_2;

public final class BlockContentWrapper implements n_2 {
    public final t_2 modifier;
    public final MarkdownStyle content;
    public final int changedFlags;

    public BlockContentWrapper(t_2 modifier, MarkdownStyle content, int changedFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    // Re-runs the composable with the stored flags plus the forced bit.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, stored flags 4 become 5, and flags that are already odd pass through
        // unchanged before p1_2.k.
        int updatedFlags = p1_2.k(this.changedFlags | 1);
        MarkdownBlocks.renderText(this.modifier, content, composer, updatedFlags);
        return Unit.a;
    }
}
