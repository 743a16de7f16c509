/*
 * Function2 callback that runs SectionKt.Section again with the captured style, content, onClick
 * and state on the Composer it is given. The Integer second argument is unboxed and ignored. Two
 * ints are captured. changedBits is rewritten with bit 0 set and passed through
 * ChangedBits.updateChangedFlags. defaultBits goes to the last Section parameter untouched.
 */
package app.content2;

import androidx.compose.runtime.Composer;

import app.selection.ChangedBits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CatalogSectionStyleLambda implements Function2 {

    public final ContentBlock.CardsContentBlock style;
    public final Function2 content;
    public final Function1 onClick;
    public final FillUserIds state;
    public final int changedBits;
    public final int defaultBits;

    public CatalogSectionStyleLambda(ContentBlock.CardsContentBlock style,
            Function2 content,
            Function1 onClick,
            FillUserIds state,
            int changedBits,
            int defaultBits) {
        this.style = style;
        this.content = content;
        this.onClick = onClick;
        this.state = state;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        int changedBits2 = changedBits;
        // The OR always sets bit 0; a captured 4 becomes 5 before the update, and a captured 5
        // stays 5.
        int updatedBits = ChangedBits.updateChangedFlags(changedBits2 | 1);
        FillUserIds state2 = state;
        int defaultBits2 = defaultBits;
        SectionKt.Section(style, content, onClick, state2, composer2, updatedBits, defaultBits2);
        return Unit.INSTANCE;
    }
}
