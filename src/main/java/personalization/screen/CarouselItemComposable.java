/*
 * Function4 item body for an indexed list, fed a scope, an index, a Composer and flag bits. It
 * fills in missing change bits for the scope and index. When the composer allows the body to run,
 * it draws PersonalizationIcon with the int at that list index. The icon's modifier fills the
 * width, holds a fixed aspect ratio and, for odd indices, gets the captured offset as padding.
 */
package personalization.screen;

import androidx.compose.runtime.Composer;

import layout.ModifierSizes;
import layout.Paddings;
import layout.SizeModifiers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import ui.Modifier;

public final class CarouselItemComposable implements Function4 {

    public final List items;
    public final float offset;

    public CarouselItemComposable(List items, float offset) {
        this.items = items;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object flags) {
        int index2 = ((Number) index).intValue();
        Composer composer2 = (Composer) composer;
        int flags2 = ((Number) flags).intValue();

        // Bits 2 and 4 cover the scope. They are filled only when neither is set, with 4 if
        // composer2.U(scope) is true and 2 otherwise.
        if ((flags2 & 6) == 0) {
            flags2 |= composer2.U(scope) ? 4 : 2;
        }
        // Bits 16 and 32 cover the index, filled the same way from composer2.k. For example,
        // starting from 0 with U true and k false gives 4 | 16 = 20.
        if ((flags2 & 48) == 0) {
            flags2 |= composer2.k(index2) ? 32 : 16;
        }

        // The second argument is false only when flags masked by 147 equal exactly 146. For
        // example, 20 masks to 16 and gives true.
        if (composer2.K(flags2 & 1, (flags2 & 147) != 146)) {
            // items must hold a Number at every index passed in. An index outside the list throws.
            int icon = ((Number) items.get(index2)).intValue();
            composer2.V(-805579);
            // Odd pages are shifted by the offset.
            boolean isOdd = (index2 % 2 != 0);
            Modifier fill =
                    SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
            float ratio = 0.6971153616905212F;
            Modifier aspect = ModifierSizes.aspectRatio(fill, ratio);
            // Index 3 gives 3 % 2 = 1 and so takes the offset. Index 4 takes 0.
            Modifier padding = Paddings.padding(aspect, isOdd ? offset : 0);
            PersonalizationScreenKt.PersonalizationIcon(icon, 0, composer2, padding);
            composer2.L();
        } else {
            composer2.C();
        }
        return Unit.INSTANCE;
    }
}
