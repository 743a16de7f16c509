/*
 * Binds one country to a selection callback so the pair works as a no-argument action; invoking it
 * passes the stored country to the callback and returns Unit.
 */
package app.auth.country;

import app.brarivel.feature.auth.presentation.country.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback for country selection in the picker screen.
 */
public final class CountryClickAction implements Function0 {
    public final Country country;
    public final Function1<? super Country, Unit> onCountrySelected;

    /**
     * The callback comes first and the country second, the reverse of the field order.
     */
    public CountryClickAction(Function1<? super Country, Unit> function1, Country country) {
        this.onCountrySelected = function1;
        this.country = country;
    }

    @Override
    public final Object invoke() {
        this.onCountrySelected.invoke(this.country);
        return Unit.a;
    }
}
