/*
 * Function2 callback that runs SectionKt.SectionHeader again with the captured title, subtitle,
 * selected flag, colors and shape on the Composer it receives. The Integer second argument is
 * unboxed and then dropped. Its flags come from the stored changedBits with bit 0 forced on,
 * passed through ChangedBits.updateChangedFlags.
 */
package app.content2;

import androidx.compose.runtime.Composer;

import app.selection.ChangedBits;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CatalogTextLambda implements Function2 {

    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final FillUserIds colors;
    public final UrlPathSupplier shape;
    public final int changedBits;

    public CatalogTextLambda(String title,
                             String subtitle,
                             boolean selected,
                             FillUserIds colors,
                             UrlPathSupplier shape,
                             int changedBits) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.colors = colors;
        this.shape = shape;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        int changedBits = this.changedBits;
        // For example, a stored 0 becomes 1 and a stored 3 stays 3 before updateChangedFlags sees
        // it.
        int updatedBits = ChangedBits.updateChangedFlags(changedBits | 1);
        FillUserIds colors = this.colors;
        UrlPathSupplier shape = this.shape;
        SectionKt.SectionHeader(title, subtitle, selected, colors, shape, composer2, updatedBits);
        return Unit.INSTANCE;
    }
}
