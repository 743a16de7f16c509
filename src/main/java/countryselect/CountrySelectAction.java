/*
 * No-argument action that binds one Country to a selection callback, so the row's callback needs
 * no argument to report which country was chosen.
 */
package countryselect;

import app.brarivel.feature.auth.presentation.country.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountrySelectAction implements Function0 {
    public final Function1<Country, Unit> onSelect;
    public final Country country;

    public CountrySelectAction(Function1<? super Country, Unit> function1, Country country) {
        this.onSelect = (Function1<Country, Unit>) function1;
        this.country = country;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is dropped, and Unit is returned.
        this.onSelect.invoke(this.country);
        return Unit.INSTANCE;
    }
}
