/*
 * Function2 callback that runs SectionKt.Section again with the style, content, onClick, state and
 * index captured at construction, on the Composer passed as its first argument. Its second
 * argument must be an Integer; it is unboxed and then discarded. The flags handed to Section come
 * from the captured changedBits with bit 0 set, passed through ChangedBits.updateChangedFlags. All
 * fields are final, so every call repeats the same Section call.
 */
package app.content2;

import androidx.compose.runtime.Composer;

import app.selection.ChangedBits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogSectionIndexLambda implements Function2 {

    public final ContentBlock.CardsContentBlock style;
    public final Function2 content;
    public final Function1 onClick;
    public final FillUserIds state;
    public final int changedBits;
    public final int index;

    public CatalogSectionIndexLambda(ContentBlock.CardsContentBlock style,
                                     Function2 content,
                                     Function1 onClick,
                                     FillUserIds state,
                                     int changedBits,
                                     int index) {
        this.style = style;
        this.content = content;
        this.onClick = onClick;
        this.state = state;
        this.changedBits = changedBits;
        this.index = index;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        int changedBits = this.changedBits;
        // Bit 0 is set before the update whatever was captured; for example, a captured 6 becomes
        // 7.
        int updatedBits = ChangedBits.updateChangedFlags(changedBits | 1);
        FillUserIds state = this.state;
        int index = this.index;
        SectionKt.Section(style, content, onClick, state, composer2, updatedBits, index);
        return Unit.INSTANCE;
    }
}
