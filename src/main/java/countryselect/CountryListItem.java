/*
 * Item content for a lazy country list: for each index it draws that country's row and, between
 * rows, a thin divider. The selection callback is bound to each country through a new
 * CountrySelectAction. The flag bits are completed from the composer before the code decides
 * whether to draw or skip.
 */
package countryselect;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

import app.brarivel.feature.auth.presentation.country.Country;

import g0.Paddings;
import g1.Dividers;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.theme.TabsKt;

public final class CountryListItem implements Function4 {
    public final List countries;
    public final List items;
    public final Function1 onSelect;

    public CountryListItem(List countries, List items, Function1 onSelect) {
        this.countries = countries;
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int dirty = ((Number) changedArg).intValue();
        int i = dirty & 6;
        // When the caller left the bits in mask 6 unset, they are filled with 4 or 2 from
        // changed(itemScope). The bits in mask 48 likewise get 32 or 16 from changed(index).
        if (i == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: caller flags 0 with both changed give 36, and 36 & 147 is 0, not 146, so
        // parametersChanged is true.
        if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The row reads from countries, while the divider test below uses the last index of items,
        // and the same index is used in both lists.
        Country country = (Country) this.countries.get(index);
        Function1 function1 = this.onSelect;
        composer.startReplaceGroup(-615455917);
        CountrySelectScreenKt.CountryRow(country, new CountrySelectAction(function1, country), composer, 0);
        composer.startReplaceGroup(811437892);
        // Every row except the last one gets a divider below it.
        if (index < CollectionsKt.getLastIndex(this.items)) {
            // The divider is indented at the start by the screen padding (16 dp), drawn at 0.5 alpha
            // and colored with the theme's divider.primary.
            Dividers.horizontal(AlphaKt.alpha(Paddings.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f), 0.5f), 0.5f, composer.consume(TabsKt.LocalMoColors).getDivider().primary, composer, 54);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
