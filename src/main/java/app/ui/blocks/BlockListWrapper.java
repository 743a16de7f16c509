/*
 * Replays MarkdownKt.renderBlockList with the stored items, MarkdownStyle, h_2 value and count
 * each time it is invoked with a Composer.
 */
package app.ui.blocks;

import androidx.compose.runtime.Composer;

import app.selection.p1_2;

import x1.h_2;

import java.util.ArrayList;

import kotlin.Unit;

import q10.n_2;

public final class BlockListWrapper implements n_2 {
    public final ArrayList items;
    public final MarkdownStyle content;
    public final h_2 style;
    public final int changedFlags;
    public final int itemCount;

    public BlockListWrapper(ArrayList items, MarkdownStyle content, h_2 style, int changedFlags, int itemCount) {
        this.items = items;
        this.content = content;
        this.style = style;
        this.changedFlags = changedFlags;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, changedFlags 0 becomes 1 before p1_2.k.
        int updatedFlags = p1_2.k(this.changedFlags | 1);
        // The same list reference is passed each time, so changes made to it after construction
        // show up in later calls.
        ArrayList items = this.items;
        h_2 style = this.style;
        int i = this.itemCount;
        MarkdownKt.renderBlockList(items, content, style, composer, updatedFlags, i);
        return Unit.a;
    }
}
