/*
 * Top-level content for the fragment. On each call that is not skipped, it reads the current
 * CountrySelectState from the fragment's view model through o6.b_2.a, then renders
 * CountrySelectionContent with that state inside TypographySupport.ProvideTypography. The content
 * object is rebuilt on every such call, so it always carries the state read in that same pass.
 */
package app.auth.country;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import ui.theme.TypographySupport;

public final class CountrySelectionScreen implements q10.n_2 {
    public final CountrySelectFragment fragment;

    public CountrySelectionScreen(CountrySelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg2, Object arg3) {
        CountrySelectFragment countrySelectFragment;
        CountrySelectState countrySelectState;
        Composer composer = (Composer)arg2;
        if((((Number)arg3).intValue() & 11) == 2 && composer.w()) {
            composer.C();
        }
        else {
            countrySelectFragment = this.fragment;
            countrySelectState = (CountrySelectState)o6.b_2.a((SelectCountryViewModel)countrySelectFragment.viewModel.getValue(), composer, 8).getValue();
            TypographySupport.ProvideTypography(r1.j.c(514698839, new CountrySelectionContent(countrySelectState, countrySelectFragment), composer), composer, 6);
        }
        return Unit.a;
    }
}
