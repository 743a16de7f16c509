/*
 * Function2 callback that runs SectionKt.SectionLayoutContent again with the captured layout, item
 * list, From origin and content lambda on the Composer it is passed. The Integer second argument
 * is unboxed and not used. Its flags are the captured changedBits with bit 0 set, run through
 * ChangedBits.updateChangedFlags.
 */
package app.content2;

import androidx.compose.runtime.Composer;

import app.brarivel.data.model.From;
import app.brarivel.data.model.SectionLayout;

import app.selection.ChangedBits;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionLayoutLambda implements Function2 {

    public final SectionLayout layout;
    public final List items;
    public final From origin;
    public final Function2 content;
    public final int changedBits;

    public SectionLayoutLambda(SectionLayout layout,
                               List items,
                               From origin,
                               Function2 content,
                               int changedBits) {
        this.layout = layout;
        this.items = items;
        this.origin = origin;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        int changedBits = this.changedBits;
        // Bit 0 is ORed in on every call; for example, a captured 2 becomes 3 before the update.
        int updatedBits = ChangedBits.updateChangedFlags(changedBits | 1);
        SectionKt.SectionLayoutContent(layout, items, origin, content, composer2, updatedBits);
        return Unit.INSTANCE;
    }
}
