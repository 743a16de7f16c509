/*
 * Composes the country selection screen for a given state, building a close callback and a
 * selection callback that both point at the stored fragment. Unless the changed flags masked with
 * 0xb equal 2 while composer.w() is true, new callback objects are made on every call and passed
 * with state to CountrySelectKt.CountrySelectScreen.
 */
package app.auth.country;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CountrySelectionContent implements q10.n_2 {
    public final CountrySelectState state;
    public final CountrySelectFragment fragment;

    public CountrySelectionContent(CountrySelectState state, CountrySelectFragment fragment) {
        this.state = state;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        if ((((Number) arg2).intValue() & 0xb) == 2 && composer.w()) {
            composer.C();
        } else {
            CountrySelectFragment countrySelectFragment;
            d10.t_2 onClose = new d10.t_2(countrySelectFragment = this.fragment, 2);
            c1.c1_2 onCountrySelected = new c1.c1_2(countrySelectFragment, 2);
            CountrySelectKt.CountrySelectScreen(state, onClose, onCountrySelected, composer, 0);
        }
        return Unit.a;
    }
}
