/*
 * Renders one entry of the language list for a given index: it fetches the LanguageItem at that
 * index and composes LanguageItemRow with horizontal Dimens.listPadding. The row's click callback
 * is an ItemSelectAction held in the composer and rebuilt only when the handler or the item
 * changes.
 */
package app.language;

import g0.k2_2;

import app.theme.Dimens;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q20.p_2;

public final class LanguageListItemContent implements p_2 {
    public final List items;
    public final LanguageSelectedHandler onSelect;

    public LanguageListItemContent(List list, LanguageSelectedHandler languageSelectedHandler) {
        this.items = list;
        this.onSelect = languageSelectedHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        i0.e_2 scope = (i0.e_2) obj;
        int n = ((Number) obj2).intValue();
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) obj3;
        int n2 = ((Number) obj4).intValue();
        // Mask 6 is the flag group for scope; only if the caller left it zero is it filled, with 4
        // when U(scope) is true, else 2.
        if ((n2 & 6) == 0) {
            n2 |= (composer.U(scope) ? 4 : 2);
        }
        // Same pattern for the index in mask 48: 32 when k(n) is true, else 16.
        if ((n2 & 48) == 0) {
            n2 |= (composer.k(n) ? 32 : 16);
        }
        // Mask 147 covers bits 0, 1, 4 and 7; e.g. flags 2|16|128 = 146 make the second argument
        // false, any other pattern in those bits makes it true.
        if (composer.K(n2 & 1, (n2 & 147) != 146)) {
            LanguageItem language = (LanguageItem) this.items.get(n);
            composer.V(1073348398);
            x1.h_2.a_2 companion = x1.h_2.a_2.a;
            x1.h_2 modifier = k2_2.h(Dimens.listPadding, 0.0f, 2, companion);
            composer.V(-796652991);
            LanguageSelectedHandler onSelect = this.onSelect;
            // Uses | rather than || so U runs on both values, not just until the first true.
            boolean changed = composer.U(onSelect) | composer.U(language);
            Object value = composer.i();
            // A new action is made and stored with M only when either value changed or the slot
            // still holds the a_3.a marker; otherwise the cached one is reused.
            if (changed || value == androidx.compose.runtime.a_2.a_3.a) {
                value = new ItemSelectAction(onSelect, language);
                composer.M(value);
            }
            Function0 onClick = (Function0) value;
            composer.L();
            LanguageScreenKt.LanguageItemRow(language, modifier, onClick, composer, 48);
            composer.L();
        } else {
            composer.C();
        }
        return Unit.a;
    }
}
