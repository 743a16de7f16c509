/*
 * Captures one set of CountrySelectScreen arguments so the call can be repeated later with only a
 * composer. The second invoke argument is ignored. The stored changed value gets bit 0 set before
 * it goes through c1.p1_2.k, and the stored state and both callbacks are reused unchanged on every
 * repeat.
 */
package app.auth.country;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountrySelectionScreenWrapper implements q10.n_2 {
    public final CountrySelectState state;
    public final Function0 onClose;
    public final Function1 onCountrySelected;
    public final int changed;

    public CountrySelectionScreenWrapper(CountrySelectState state, Function0 onClose, Function1 onCountrySelected, int changed) {
        this.state = state;
        this.onClose = onClose;
        this.onCountrySelected = onCountrySelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        CountrySelectState countrySelectState = this.state;
        Function0 function0 = this.onClose;
        Function1 function1 = this.onCountrySelected;
        CountrySelectKt.CountrySelectScreen(countrySelectState, function0, function1, composer, c1.p1_2.k(this.changed | 1));
        return Unit.a;
    }
}
